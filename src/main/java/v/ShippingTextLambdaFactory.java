/*
 * Draws the bold "Shipping method" heading as one shared, stateless composable lambda.
 */
package v;

import ui.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless body of ComposableLambdaSet3.lambda2: the shipping method screen's title.
 */
public final class ShippingTextLambdaFactory implements Function2 {
    /**
     * The class has no fields, so one instance serves every caller.
     */
    public static final ShippingTextLambdaFactory instance = new ShippingTextLambdaFactory();

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        Composer composer = (Composer) composerInput;
        // Low bits equal to 2 mean the caller reports no change. If the composer can also skip,
        // nothing is redrawn.
        if ((((Number) changedInput).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g("Shipping method", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
