/*
 * Draws one product detail item through ProductDetailsComposables, chosen by index: 0 treats item
 * as a Value for detailValueContent, any other index treats it as an Attribute for
 * variationAttributeContent. Unlike ComposeUpdateLambda, it tests the incoming changed flags for
 * skipping and passes 0 as the callee's flags.
 */
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.airdrope.android.network.models.asyncDashboard.Attribute;
import app.airdrope.android.network.models.asyncDashboard.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsLambda implements Function2 {
    public final int index;
    public final ProductDetailsComposables host;
    /**
     * Untyped so one class serves both branches; it must be a Value for index 0 and an Attribute
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object item;

    public ProductDetailsLambda(ProductDetailsComposables productDetailsComposables, Object item, int index) {
        this.index = index;
        this.host = productDetailsComposables;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips the call only when the low two bits of changedArg are 2 and the composer
                // can skip; flags 0 or 1 give 0 and 1 after masking, so the body always runs for
                // them.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1922438306, intValue, -1, "app.airdrope.android.ui.fragments.ProductDetailsFragment.inflateDetails.<anonymous>.<anonymous> (ProductDetailsFragment.kt:1881)");
                    }
                    // Passes 0 as the callee's changed flags rather than the flags received by
                    // invoke.
                    this.host.detailValueContent((Value) this.item, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-870009650, intValue, -1, "app.airdrope.android.ui.fragments.ProductDetailsFragment.showVariationsData.<anonymous>.<anonymous> (ProductDetailsFragment.kt:2685)");
                    }
                    // Same pattern as branch 0 with an Attribute; a Value reaching this branch
                    // makes the cast fail.
                    this.host.variationAttributeContent((Attribute) this.item, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
