/*
 * Draws one line of billing-details subtitle text inside a composable slot. On each run it reads
 * the string held in the shared MutableState, resolves the paragraph font from AMSFontUtils with a
 * fallback to the default family, and renders it in medium weight using the host's textColor.
 * Reading the state during composition ties this body to it, so updating the state redraws the
 * text.
 */
package v;

import ui.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingDetailsSubtitleLambda implements Function2 {
    /**
     * Its textColor field is read on each invocation, so the colour comes from the host at draw
     * time.
     */
    public final BillingDetailsComposeHost owner;
    /**
     * The held value is cast to String on every run; anything other than a String or null makes
     * the cast throw.
     */
    public final MutableState state;

    public BillingDetailsSubtitleLambda(BillingDetailsComposeHost billingDetailsComposeHost, MutableState mutableState) {
        this.owner = billingDetailsComposeHost;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BillingDetailsComposeHost billingDetailsComposeHost = this.owner;
        MutableState mutableState = this.state;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // With flags whose low two bits are not 2, e.g. 1 or 3, the body always runs; at 2 it runs
        // only if the composer is not skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Paired with traceEventEnd below under the same guard to keep trace events
                // balanced.
                ComposerKt.traceEventStart(-2007202683, intValue, -1, "app.airdrope.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:660)");
            }
            String value = (String) mutableState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // Uses the default family whenever no paragraph font is set.
            FontFamily family = currentParagraphFont == null ? FontFamily.Companion.getDefault() : currentParagraphFont;
            TextKt.Text__4IGK_g(value, null, billingDetailsComposeHost.textColor, 0L, null, FontWeight.Companion.getMedium(), family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
