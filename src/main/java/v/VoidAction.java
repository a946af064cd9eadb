package v;

import app.airdrope.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the splash animation ends: the start goes on to load the app's data.
 */
public final class VoidAction implements Function0 {
    public final AnimationActivity activity;

    public VoidAction(AnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.onSplashFinished();
        return Unit.INSTANCE;
    }
}
