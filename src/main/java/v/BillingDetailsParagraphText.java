/*
 * Renders the current string of a state holder as medium-weight text, in the host's content
 * colour. It uses the app's paragraph font when one is available and the default font family
 * otherwise. Because the state is read inside the body, a change to that state leads Compose to
 * run this text again.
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

public final class BillingDetailsParagraphText implements Function2 {
    /**
     * Host whose contentColor is read on each run, so colour changes appear the next time this
     * body executes.
     */
    public final BillingDetailsComposeHost owner;
    /**
     * Expected to hold a String, since invoke casts its value directly before handing it to Text.
     */
    public final MutableState valueState;

    public BillingDetailsParagraphText(BillingDetailsComposeHost billingDetailsComposeHost, MutableState mutableState) {
        this.owner = billingDetailsComposeHost;
        this.valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the flags show no change and the composer is skipping, the previous text is kept
        // and nothing is read from the state.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-865682426, intValue, -1, "app.airdrope.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:476)");
            }
            // The state is read here, inside the composition, which is what subscribes this body
            // to later changes of the value.
            String paragraphStr = (String) this.valueState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // When no paragraph font is available, the default family is used, so Text is never
            // handed a null font.
            if (currentParagraphFont == null) {
                currentParagraphFont = FontFamily.Companion.getDefault();
            }
            // Only the text, colour, medium weight and chosen font are supplied; every other
            // styling argument stays at its default.
            TextKt.Text__4IGK_g(paragraphStr, null, this.owner.contentColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
