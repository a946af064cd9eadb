/*
 * Gives AnimationActivity its composable bodies as Function2 objects, choosing the body by a
 * stored index; each body draws one screen through the shared activity. Every branch follows the
 * same pattern: read the change flags, skip the whole group when Compose allows it, otherwise wrap
 * the draw call in optional trace events. Branches differ only in which view they call, the
 * argument they pass, and the trace key and label.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.airdrope.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for AnimationActivity chosen by index: 0 shows DownloadProgressView, 2 shows
 * SplashView, 3 shows ContentView with progress, and 1, 4 to 8 and any other value show
 * ContentView without it.
 */
public final class AnimationActivityComposeLambda implements Function2 {
    /**
     * Activity whose views every branch draws; each instance holds one activity for its lifetime.
     */
    public final AnimationActivity activity;
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always draws the
     * same view.
     */
    public final int index;

    public AnimationActivityComposeLambda(AnimationActivity animationActivity, int index) {
        this.index = index;
        this.activity = animationActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument carries the Compose change flags as a boxed integer; a non-Number
        // here fails with ClassCastException.
        int intValue = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        AnimationActivity animationActivity = this.activity;
        switch (this.index) {
            case 0:
                // Runs the body unless the low two bits equal 2 and the composer is skipping:
                // flags 2 or 6 with skipping on skip the group, while flags 3, or any flags with
                // skipping off, draw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end are emitted only while a trace is in progress, so
                        // they add nothing in normal runs; the key and label identify this body in
                        // traces.
                        ComposerKt.traceEventStart(-1214650771, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.CreateView.startDownload.<anonymous>.<anonymous> (AnimationActivity.kt:235)");
                    }
                    // The child gets flags 0, unlike the ContentView branches, which pass 6.
                    animationActivity.DownloadProgressView(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the content this group emitted before in place instead of
                    // drawing it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1032892935, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:88)");
                    }
                    // Same ContentView call with false as cases 4 to 8 and the default; only the
                    // trace key and label differ.
                    animationActivity.ContentView(false, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-28511879, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:104)");
                    }
                    // Within this class, only index 2 reaches SplashView.
                    animationActivity.SplashView(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(107446056, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:134)");
                    }
                    // The only branch that passes true to ContentView.
                    animationActivity.ContentView(true, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1355233871, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:141)");
                    }
                    // Cases 4 to 8 repeat this call exactly, so a change to ContentView's
                    // parameters means editing each of them and the default as well.
                    animationActivity.ContentView(false, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(518809015, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous> (AnimationActivity.kt:155)");
                    }
                    animationActivity.ContentView(false, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Every case returns Unit directly, so no branch falls through into the next.
                return unit;
            case 6:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1820641603, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:170)");
                    }
                    animationActivity.ContentView(false, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1989536116, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:176)");
                    }
                    animationActivity.ContentView(false, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1912663019, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:189)");
                    }
                    animationActivity.ContentView(false, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Catches index 9 and any value not listed above, including negatives.
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(285393505, intValue, -1, "app.airdrope.android.ui.activities.AnimationActivity.onNetworkReconnected.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:609)");
                    }
                    // The fallback draws the same ContentView as index 1, so an unexpected index
                    // still shows content and does not throw.
                    animationActivity.ContentView(false, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
