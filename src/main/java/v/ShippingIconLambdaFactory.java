package v;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlaceKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the stateless body of ComposableLambdaSet3.lambda1: the shipping method screen's icon.
 */
public final class ShippingIconLambdaFactory {
    public static final Function2 instance = new StaticTextLambda("Shipping", PlaceKt.getPlace(Icons.Filled.INSTANCE));
}
