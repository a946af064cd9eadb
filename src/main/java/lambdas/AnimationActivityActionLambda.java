/*
 * Replays one of two AnimationActivity composables with the composer it is given, so the same
 * screen can be drawn again with flags captured at construction.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.airdrope.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Serves two redraws: index 0 calls DownloadProgressView, and any other value calls SplashView.
 */
public final class AnimationActivityActionLambda implements Function2 {
    public final AnimationActivity activity;
    public final int changedFlags;
    public final int index;

    public AnimationActivityActionLambda(AnimationActivity animationActivity, int changedFlags, int index) {
        this.index = index;
        this.activity = animationActivity;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0:
                // The incoming second argument is ignored; the captured flags get bit 0 set, so 4
                // becomes 5, and updateChangedFlags turns that into the flags passed on.
                this.activity.DownloadProgressView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                this.activity.SplashView(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
