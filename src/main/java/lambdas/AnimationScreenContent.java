/*
 * Function2 that redraws ContentView for an AnimationActivity using the values captured when it
 * was created.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.airdrope.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ContentView again with the captured showProgress and flags. The Integer argument is not
 * used.
 */
public final class AnimationScreenContent implements Function2 {
    public final AnimationActivity activity;
    /**
     * Captured argument handed back to ContentView unchanged on every call.
     */
    public final boolean showProgress;
    public final int changedFlags;

    public AnimationScreenContent(AnimationActivity animationActivity, boolean showProgress, int changedFlags) {
        this.activity = animationActivity;
        this.showProgress = showProgress;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the captured flags before updateChangedFlags, so 6 goes in as 7; the
        // composer is the only argument used.
        this.activity.ContentView(this.showProgress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
