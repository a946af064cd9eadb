/*
 * Coroutine body that, when run, asks AMSLanguageUtils to download one language and gives it a
 * LanguageDownloadCallback built from the same captured values. The captured activity, states,
 * result function and scope serve only to build that callback, and the language code goes both to
 * the download call and to the callback.
 */
package lambdas;

import androidx.compose.runtime.MutableState;

import app.airdrope.android.ui.activities.MainActivity;

import com.appmysite.baselibrary.utils.AMSLanguageUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import language.LanguageDownloadCallback;

/**
 * Coroutine body that starts an explicit download of languageCode and hands all captured states,
 * the activity, onResult and scope to a LanguageDownloadCallback.
 */
public final class LanguageDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MutableState languageState;
    public final String languageCode;
    public final Function1 onResult;
    public final MutableState progressState;
    public final CoroutineScope scope;

    public LanguageDownloadCoroutine(String languageCode, MainActivity activity, MutableState languageState, Function1 onResult, MutableState progressState, CoroutineScope scope, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.languageCode = languageCode;
        this.activity = activity;
        this.languageState = languageState;
        this.onResult = onResult;
        this.progressState = progressState;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Builds a fresh coroutine with the same captured values and the new continuation; the
        // receiver argument is not stored.
        return new LanguageDownloadCoroutine(this.languageCode, this.activity, this.languageState, this.onResult, this.progressState, this.scope, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((LanguageDownloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any download starts.
        ResultKt.throwOnFailure(result);
        // The body never suspends: it returns Unit right after this call.
        AMSLanguageUtils.INSTANCE.downloadExplicitly(this.languageCode, new LanguageDownloadCallback(this.activity, this.languageState, this.languageCode, this.onResult, this.progressState, this.scope));
        return Unit.INSTANCE;
    }
}
