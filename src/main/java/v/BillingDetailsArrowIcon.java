/*
 * Draws a filled downward-arrow icon, tinted with the colour held by the owning billing-details
 * host. Compose calls it as a composable body, passing a Composer and a changed-flags integer, and
 * it always returns Unit.
 */
package v;

import ui.compose.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingDetailsArrowIcon implements Function2 {
    /**
     * Host whose contentColor is read on every run of invoke, so the arrow takes whatever colour
     * the host holds at that moment.
     */
    public final BillingDetailsComposeHost owner;

    public BillingDetailsArrowIcon(BillingDetailsComposeHost billingDetailsComposeHost) {
        this.owner = billingDetailsComposeHost;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Drawing is skipped only when the flags report no new input and the composer is already
        // skipping; skipToGroupEnd then keeps the earlier output in place.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are guarded by the same check, so a trace section opens and
            // closes around the icon only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(841494316, intValue, -1, "app.airdrope.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:558)");
            }
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, this.owner.contentColor, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
