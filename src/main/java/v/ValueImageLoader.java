/*
 * Coroutine body that asks HomeFragment to load the image for one Value, keyed by its id as a
 * string, handing over a ValueImageCallback built from the target ImageView and RelativeLayout.
 * create copies the captured fields into a fresh instance for each continuation and invoke runs it
 * at once; invokeSuspend finishes in one step without suspending.
 */
package v;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.airdrope.android.network.models.asyncDashboard.Value;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ValueImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final Value value;
    public final ImageView imageView;
    public final RelativeLayout layout;

    public ValueImageLoader(HomeFragment homeFragment, Value value, ImageView imageView, RelativeLayout relativeLayout, Continuation continuation) {
        // The arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.fragment = homeFragment;
        this.value = value;
        this.imageView = imageView;
        this.layout = relativeLayout;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ValueImageLoader(this.fragment, this.value, this.imageView, this.layout, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call gives each launch its own continuation state instead of sharing
        // this one.
        return ((ValueImageLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before any loading starts.
        ResultKt.throwOnFailure(result);
        // The callback gets the same views captured at construction plus the fixed argument 1.
        this.fragment.loadValueImage(String.valueOf(this.value.getId()), new ValueImageCallback(this.imageView, this.layout, 1));
        return Unit.INSTANCE;
    }
}
