/*
 * Holds twelve shared ComposableLambda instances, each built once when the class initializes. Each
 * one wraps a content function via ComposableLambdaKt.composableLambdaInstance, with a fixed
 * integer key and a false flag. Callers reach the same instances through the static fields or the
 * matching getters instead of creating new lambdas. Eleven wrap functions held by
 * ComposableLambdaFactory; lambda11 wraps the KeyboardArrowDownIconLambda singleton.
 */
package v;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaRegistry {
    /**
     * Static initializers run in textual order on the first use of this class, so each factory
     * field is read at that moment and that value is what gets wrapped.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-2038220118, false, ComposableLambdaFactory.registryLambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(859401555, false, ComposableLambdaFactory.registryLambda2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1866082802, false, ComposableLambdaFactory.registryLambda3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1329181683, false, ComposableLambdaFactory.registryLambda4);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-562182748, false, ComposableLambdaFactory.registryLambda5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1422203247, false, ComposableLambdaFactory.registryLambda6);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-415522000, false, ComposableLambdaFactory.registryLambda7);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(591159247, false, ComposableLambdaFactory.registryLambda8);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-654462474, false, ComposableLambdaFactory.registryLambda9);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1992106445, false, ComposableLambdaFactory.registryLambda10);
    /**
     * The key passed here is the same number KeyboardArrowDownIconLambda passes to
     * traceEventStart.
     */
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1859037489, false, KeyboardArrowDownIconLambda.instance);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1597840494, false, ComposableLambdaFactory.registryLambda12);

    /**
     * Each getter returns its shared static instance unchanged. They are listed out of numeric
     * order, so look a getter up by name rather than by position when adding one.
     */
    public static ComposableLambda getLambda1() {
        return lambda1;
    }

    public static ComposableLambda getLambda10() {
        return lambda10;
    }

    public static ComposableLambda getLambda11() {
        return lambda11;
    }

    public static ComposableLambda getLambda12() {
        return lambda12;
    }

    public static ComposableLambda getLambda2() {
        return lambda2;
    }

    public static ComposableLambda getLambda3() {
        return lambda3;
    }

    public static ComposableLambda getLambda4() {
        return lambda4;
    }

    public static ComposableLambda getLambda5() {
        return lambda5;
    }

    public static ComposableLambda getLambda6() {
        return lambda6;
    }

    public static ComposableLambda getLambda7() {
        return lambda7;
    }

    public static ComposableLambda getLambda8() {
        return lambda8;
    }

    public static ComposableLambda getLambda9() {
        return lambda9;
    }
}
