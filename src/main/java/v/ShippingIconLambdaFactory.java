package v;

import ui.compose.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlaceKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless body of ComposableLambdaSet3.lambda1: the shipping method screen's icon.
 */
public final class ShippingIconLambdaFactory implements Function2 {
    public static final ShippingIconLambdaFactory instance = new ShippingIconLambdaFactory();

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        Composer composer = (Composer) composerInput;
        if ((((Number) changedInput).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon_ww6aTOc(PlaceKt.getPlace(Icons.Filled.INSTANCE), "Shipping", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
