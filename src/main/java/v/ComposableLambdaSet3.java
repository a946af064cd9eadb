/*
 * Builds two shared ComposableLambda wrappers at class initialization, one over the
 * ShippingIconLambdaFactory singleton and one over the ShippingTextLambdaFactory singleton.
 */
package v;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaSet3 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1920343069, false, ShippingIconLambdaFactory.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(428622941, false, ShippingTextLambdaFactory.instance);
}
