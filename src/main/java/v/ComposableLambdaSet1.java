/*
 * Creates three shared ComposableLambda wrappers when the class initializes, each pairing a fixed
 * key with a content function from ComposableLambdaFactory; callers read the static fields
 * directly, since no getters exist.
 */
package v;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaSet1 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-320924148, false, ComposableLambdaFactory.set1Lambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(2023039797, false, ComposableLambdaFactory.set1Lambda2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1040046420, false, ComposableLambdaFactory.set1Lambda3);
}
