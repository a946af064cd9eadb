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
        Unit unit = Unit.INSTANCE;
        AnimationActivity animationActivity = this.activity;
        int i = this.changedFlags;
        int i2 = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i2) {
            case 0:
                // OR-ing 1 into changedFlags asks the callee to recompose rather than skip.
                animationActivity.DownloadProgressView(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                animationActivity.SplashView(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return unit;
    }
}
