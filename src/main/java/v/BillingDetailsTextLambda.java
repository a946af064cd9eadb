/*
 * Shows the current string of a state holder as medium-weight text in the billing host's content
 * colour. It prefers the app's paragraph font and falls back to the default font family. The value
 * is read during composition, so Compose reruns this body whenever that state changes.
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

public final class BillingDetailsTextLambda implements Function2 {
    /**
     * Supplies contentColor, fetched fresh on each invocation rather than captured when the object
     * is built.
     */
    public final BillingDetailsComposeHost owner;
    /**
     * Must contain a String; its value is cast without a check before it is displayed.
     */
    public final MutableState valueState;

    public BillingDetailsTextLambda(BillingDetailsComposeHost billingDetailsComposeHost, MutableState mutableState) {
        this.owner = billingDetailsComposeHost;
        this.valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Rendering is skipped only if the flags report nothing new and the composer is already
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1478373327, intValue, -1, "app.airdrope.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:514)");
            }
            // Reading the state here ties this text to the state, so an update to it triggers
            // recomposition.
            String paragraphStr = (String) this.valueState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // A null paragraph font is replaced with the default family, so the Text call always
            // receives a concrete font.
            if (currentParagraphFont == null) {
                currentParagraphFont = FontFamily.Companion.getDefault();
            }
            // Weight is fixed to medium and colour comes from the host; all other Text parameters
            // use their defaults.
            TextKt.Text__4IGK_g(paragraphStr, null, this.owner.contentColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
