/*
 * Acts as the composable body for three wish-list call sites, chosen by mode. Mode 0 hides the
 * product list's progress bar, 1 renders the fragment's ScreenContent, and any other value shows
 * the list's time-out state. Each branch skips when the flags report nothing new and the composer
 * is skipping, wraps its work in optional trace events, and returns Unit.
 */
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.airdrope.android.databinding.FragmentWishListBinding;

import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WishListFragmentLambda implements Function2 {
    /**
     * Fixed at construction. Values other than 0 and 1 all select the time-out branch.
     */
    public final int mode;
    /**
     * Host fragment supplying both ScreenContent and the binding through which the product list
     * view is reached.
     */
    public final WishListFragment host;

    public WishListFragmentLambda(WishListFragment wishListFragment, int mode) {
        this.mode = mode;
        this.host = wishListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The hide call runs as part of composition, not in a click or effect handler, so
                // it repeats on every run of this branch that is not skipped.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1705789774, intValue, -1, "app.airdrope.android.ui.fragments.WishListFragment.hideProgressBar.<anonymous> (WishListFragment.kt:315)");
                    }
                    ((FragmentWishListBinding) this.host.getBinding()).amsProductListComposeView.hideProgressBar();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1249865406, intValue2, -1, "app.airdrope.android.ui.fragments.WishListFragment.initView.<anonymous> (WishListFragment.kt:225)");
                    }
                    // Passes 0 as the changed flags instead of forwarding intValue2, so
                    // ScreenContent decides for itself whether to skip.
                    this.host.ScreenContent(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                // The time-out call passes true as its first argument. Its changed flags combine a
                // constant with AMSProductListComposeView.$stable shifted left by three, so they
                // follow that class's stability value.
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394268605, intValue3, -1, "app.airdrope.android.ui.fragments.WishListFragment.socketTimeout.<anonymous> (WishListFragment.kt:324)");
                    }
                    ((FragmentWishListBinding) this.host.getBinding()).amsProductListComposeView.SetTimeOut(true, composer3, 6 | (AMSProductListComposeView.$stable << 3), 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
