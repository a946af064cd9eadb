/*
 * Serves as the composable body for two call sites of the edit-profile host, chosen by mode. Both
 * branches render the host's ScreenContent and differ only in the trace key and label they report.
 * Compose calls it with a Composer and changed flags, and every path returns Unit.
 */
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditProfileFragmentLambda implements Function2 {
    /**
     * Selects the branch. 0 picks the first case, and any other value falls to the default case.
     */
    public final int mode;
    /**
     * Host whose ScreenContent is drawn on every run that is not skipped.
     */
    public final EditProfileComposeHost host;

    public EditProfileFragmentLambda(EditProfileComposeHost editProfileComposeHost, int mode) {
        this.mode = mode;
        this.host = editProfileComposeHost;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body runs unless the flags report no change while the composer is skipping;
                // in that case skipToGroupEnd keeps the previous output.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2006197039, intValue, -1, "app.airdrope.android.ui.fragments.EditProfileFragmentCompose.observeNetworkStatus.<anonymous> (EditProfileFragmentCompose.kt:480)");
                    }
                    // Passes 0 as ScreenContent's changed flags rather than forwarding intValue,
                    // so that call makes its own decision about skipping.
                    this.host.ScreenContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Does the same work as case 0. Only the trace key and label differ, so the mode
            // affects tracing and nothing else.
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1235414731, intValue2, -1, "app.airdrope.android.ui.fragments.EditProfileFragmentCompose.onViewCreated.<anonymous> (EditProfileFragmentCompose.kt:95)");
                    }
                    this.host.ScreenContent(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
