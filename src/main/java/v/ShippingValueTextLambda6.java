/*
 * Composable content that prints a MutableState's string with the host's textColor, medium weight
 * and the review-screen font. The state is read inside the body, so updating its value makes
 * Compose run the body again and show the new text.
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

public final class ShippingValueTextLambda6 implements Function2 {
    public final ShippingDetailsComposeHost model;
    public final MutableState valueState;

    /**
     * The state object is kept rather than its value, so text shown later reflects writes made
     * after construction.
     */
    public ShippingValueTextLambda6(ShippingDetailsComposeHost model, MutableState valueState) {
        this.model = model;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        Composer composer = (Composer) composerInput;
        int intValue = ((Number) changedInput).intValue();
        // Skipping needs both conditions: changed & 3 equal to 2, as with changed 2 or 10, and a
        // composer that reports skipping; otherwise the text is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(840974802, intValue, -1,
                        "app.airdrope.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:336)");
            }
            // Any value in the state that is not a String makes this cast throw
            // ClassCastException.
            String value = (String) valueState.getValue();
            FontFamily reviewScreenFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            FontWeight medium = FontWeight.Companion.getMedium();
            // Only the text, color, weight and font are chosen here; the other arguments are zero,
            // null, false or fixed masks.
            TextKt.Text__4IGK_g(value, null, model.textColor, 0L, null, medium, reviewScreenFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
