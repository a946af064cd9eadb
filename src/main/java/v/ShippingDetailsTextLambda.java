/*
 * Renders a state holder's current string as medium-weight text in the shipping host's text
 * colour, always in the review-screen font. Unlike the billing and edit-profile variants, it does
 * not consult the paragraph font. The state is read during composition, so changing it reruns this
 * body.
 */
package v;

import ui.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingDetailsTextLambda implements Function2 {
    /**
     * Host whose textColor is read every time invoke runs, so a changed colour appears on the next
     * pass.
     */
    public final ShippingDetailsComposeHost owner;
    /**
     * Must hold a String, because its value is cast directly before display.
     */
    public final MutableState valueState;

    public ShippingDetailsTextLambda(ShippingDetailsComposeHost shippingDetailsComposeHost, MutableState mutableState) {
        this.owner = shippingDetailsComposeHost;
        this.valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Rendering is skipped only when nothing is reported changed and the composer is skipping;
        // otherwise the text is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-433948753, intValue, -1, "app.airdrope.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:635)");
            }
            // Reading the state inside composition makes this body recompose when the value
            // changes.
            String paragraphStr = (String) this.valueState.getValue();
            // The font comes straight from getReviewScreenFont with no fallback step. The weight
            // is fixed to medium.
            TextKt.Text__4IGK_g(paragraphStr, null, this.owner.textColor, 0L, null, FontWeight.Companion.getMedium(), AMSFontUtils.INSTANCE.getReviewScreenFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
