/*
 * Draws the same downward arrow as the host-bound variant, but it has no owner or state. One
 * shared instance can therefore serve as the body of a cached composable lambda. It passes no
 * colour of its own, unlike the variant that reads the host's contentColor.
 */
package v;

import ui.compose.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillingDetailsArrowIconSingleton implements Function2 {
    /**
     * The only instance. ComposableLambdaCache wraps it under the same key this body passes to
     * traceEventStart.
     */
    public static final BillingDetailsArrowIconSingleton INSTANCE = new BillingDetailsArrowIconSingleton();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Output is reused without redrawing only when nothing is reported changed and the
        // composer is skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is optional; both the start and end calls depend on the same check, so they
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1181234589, intValue, -1, "app.airdrope.android.ui.fragments.ComposableSingletons$BillingDetailsFragmentComposeKt.lambda-13.<anonymous> (BillingDetailsFragmentCompose.kt:840)");
            }
            // Tint is left to its default through the mask bits.
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
