/*
 * Composable content for ProfileFragmentCompose in which both index branches run the same
 * profileContent body, differing only in the trace key and label they report. Each run skips the
 * body when the low two bits of the changed flags are 2 and the composer allows skipping.
 */
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileComposeLambda implements Function2 {
    /**
     * 0 selects the first trace key and every other value the second; the drawing is identical
     * either way.
     */
    public final int index;
    public final ProfileFragmentCompose screen;

    public ProfileComposeLambda(ProfileFragmentCompose profileFragmentCompose, int index) {
        this.index = index;
        this.screen = profileFragmentCompose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Example: changedArg 2 with a skipping composer goes to skipToGroupEnd, while
                // changedArg 3 masks to 3 and the body runs.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1831331004, intValue, -1, "app.airdrope.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous> (ProfileFragmentCompose.kt:178)");
                    }
                    // Passes 0 as changed flags, so profileContent receives none of the change
                    // information given to invoke.
                    this.screen.profileContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(445626221, intValue, -1, "app.airdrope.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous>.<anonymous>.<anonymous> (ProfileFragmentCompose.kt:192)");
                    }
                    // Same call as branch 0, so changes to profile drawing belong in
                    // profileContent rather than in either branch.
                    this.screen.profileContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
