/*
 * Draws one line of billing-details title text as composable content. It reads the title string
 * from the shared MutableState, picks AMSFontUtils' paragraph font or else the default family, and
 * renders it in medium weight with the host's textColor. Since the state is read while composing,
 * any change to it causes this body to recompose with the new title.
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

public final class BillingDetailsTitleLambda implements Function2 {
    /**
     * Provides textColor, looked up each time invoke runs.
     */
    public final BillingDetailsComposeHost owner;
    /**
     * Source of the title text; must hold a String or null because invoke casts its value to
     * String.
     */
    public final MutableState state;

    public BillingDetailsTitleLambda(BillingDetailsComposeHost billingDetailsComposeHost, MutableState mutableState) {
        this.owner = billingDetailsComposeHost;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BillingDetailsComposeHost billingDetailsComposeHost = this.owner;
        MutableState mutableState = this.state;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when both tests fail: low bits equal to 2 and a composer that
        // allows skipping; then skipToGroupEnd moves past the group.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Guarded the same way as traceEventEnd so the two calls cannot get out of step.
                ComposerKt.traceEventStart(734677252, intValue, -1, "app.airdrope.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:612)");
            }
            String value = (String) mutableState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // Without a paragraph font the text falls back to FontFamily's default.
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
