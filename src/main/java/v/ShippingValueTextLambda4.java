/*
 * Shows the text held by a MutableState in the review-screen font at medium weight, colored by the
 * host's textColor. The value is read inside composition, so any later write to the state makes
 * Compose re-run this body with the new string.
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

public final class ShippingValueTextLambda4 implements Function2 {
    public final ShippingDetailsComposeHost model;
    public final MutableState valueState;

    /**
     * The state reference, not a snapshot of its value, is stored, which lets the rendered text
     * follow later changes.
     */
    public ShippingValueTextLambda4(ShippingDetailsComposeHost model, MutableState valueState) {
        this.model = model;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        Composer composer = (Composer) composerInput;
        int intValue = ((Number) changedInput).intValue();
        // The body is skipped only when changed & 3 equals 2 and the composer reports skipping;
        // for example, changed 2 skips while changed 1 redraws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1579413741, intValue, -1,
                        "app.airdrope.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:869)");
            }
            // Only String values are accepted; anything else stored in the state fails this cast.
            String value = (String) valueState.getValue();
            FontFamily reviewScreenFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            FontWeight medium = FontWeight.Companion.getMedium();
            // Text, color, weight and font come from above; every other argument is zero, null,
            // false or a fixed mask.
            TextKt.Text__4IGK_g(value, null, model.textColor, 0L, null, medium, reviewScreenFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
