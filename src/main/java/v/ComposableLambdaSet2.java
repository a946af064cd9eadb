/*
 * Builds two shared ComposableLambda wrappers once, at class initialization, each over a
 * ComposableLambdaFactory function with its own fixed key.
 */
package v;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaSet2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1487526512, false, ComposableLambdaFactory.set2Lambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1233137105, false, ComposableLambdaFactory.set2Lambda2);
}
