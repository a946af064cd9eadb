/*
 * Holds fourteen composable lambdas, each created once when the class is loaded from a fixed key
 * and a body. Compositions that use them receive the same instances each time instead of new ones.
 * Thirteen bodies come from ComposableLambdaFactory; lambda13 wraps
 * BillingDetailsArrowIconSingleton. The getters only hand back the stored fields.
 */
package v;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static members, so it is not instantiated directly; its fields are
 * initialised together when the class is first used.
 */
public abstract class ComposableLambdaCache {
    /**
     * Passes false as the tracked flag. Each block is assigned once here and never replaced. The
     * key stays attached to this instance for its whole life.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1902454568, false, ComposableLambdaFactory.lambda1Body);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1222908005, false, ComposableLambdaFactory.lambda10Body);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1382823516, false, ComposableLambdaFactory.lambda11Body);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1687336869, false, ComposableLambdaFactory.lambda12Body);
    /**
     * Its key matches the one used in BillingDetailsArrowIconSingleton's traceEventStart, so the
     * group key and the trace identity agree.
     */
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1181234589, false, BillingDetailsArrowIconSingleton.INSTANCE);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-1518971930, false, ComposableLambdaFactory.lambda14Body);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(494318431, false, ComposableLambdaFactory.lambda2Body);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(2047405792, false, ComposableLambdaFactory.lambda3Body);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-694474143, false, ComposableLambdaFactory.lambda4Body);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(858613218, false, ComposableLambdaFactory.lambda5Body);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-152484507, false, ComposableLambdaFactory.lambda6Body);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-165575442, false, ComposableLambdaFactory.lambda7Body);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1883266717, false, ComposableLambdaFactory.lambda8Body);
    /**
     * The keys are distinct across all fourteen fields; a new entry needs a key not already used
     * here.
     */
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-330179356, false, ComposableLambdaFactory.lambda9Body);

    /**
     * Each getter returns the same stored instance on every call, never a new one, so comparisons
     * by identity hold across calls.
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

    public static ComposableLambda getLambda13() {
        return lambda13;
    }

    public static ComposableLambda getLambda14() {
        return lambda14;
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
