/*
 * Composable body that draws the filled keyboard-arrow-down icon with an empty content
 * description; its one shared instance is the content wrapped by
 * ComposableLambdaRegistry.lambda11.
 */
package v;

import ui.compose.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyboardArrowDownIconLambda implements Function2 {
    public static final KeyboardArrowDownIconLambda instance = new KeyboardArrowDownIconLambda();

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        Composer composer = (Composer) composerInput;
        int intValue = ((Number) changedInput).intValue();
        // Skips when the low two bits of the changed mask equal 2 and the composer allows
        // skipping. For example, changed 6 gives 6 & 3 = 2, so the icon is left as composed;
        // changed 0 gives 0, so the icon is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit behind the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1859037489, intValue, -1,
                        "app.airdrope.android.ui.fragments.ComposableSingletons$ShippingDetailsFragmentComposeKt.lambda-11.<anonymous> (ShippingDetailsFragmentCompose.kt:817)");
            }
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
