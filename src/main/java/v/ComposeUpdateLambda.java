/*
 * Calls one of two ProductDetailsComposables content functions again with a saved item and saved
 * flags, chosen by index: 0 draws a Value through detailValueContent, any other index draws an
 * Attribute through variationAttributeContent. The changedArg given to invoke is ignored in favour
 * of the captured flags.
 */
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.airdrope.android.network.models.asyncDashboard.Attribute;
import app.airdrope.android.network.models.asyncDashboard.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateLambda implements Function2 {
    public final int index;
    public final ProductDetailsComposables host;
    public final Object item;
    /**
     * Changed flags from the first call; invoke sets bit 1 before passing them through
     * updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;

    public ComposeUpdateLambda(ProductDetailsComposables productDetailsComposables, Object item, int flags, int index) {
        this.index = index;
        this.host = productDetailsComposables;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ProductDetailsComposables productDetailsComposables = this.host;
        Object item = this.item;
        // item must match the index, a Value for 0 and an Attribute for any other value, or the
        // cast throws ClassCastException.
        switch (this.index) {
            case 0:
                productDetailsComposables.detailValueContent((Value) item, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                productDetailsComposables.variationAttributeContent((Attribute) item, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
