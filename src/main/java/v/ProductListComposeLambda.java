/*
 * Supplies three composable bodies for the product list fragment from one class, with the body
 * chosen by an integer mode fixed at construction. Every body has the same shape: it may skip when
 * the changed mask allows, otherwise it wraps its UI call in optional trace events, and it returns
 * Unit.INSTANCE either way. Each body reaches the fragment or its binding on every invocation, so
 * the fragment must be able to supply them whenever Compose runs the body.
 */
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.airdrope.android.databinding.FragmentProductListComposeBinding;

import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import factory.BaseFragment;

public final class ProductListComposeLambda implements Function2 {

    /**
     * Fixed at construction, so one instance always renders the same body.
     */
    public final int mode;
    public final ProductListComposeFragment fragment;


    public ProductListComposeLambda(ProductListComposeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        // Mode 0: empty product list, mode 1: screen content, other modes: timeout view
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerInput;
                int intValue = ((Number) changedInput).intValue();
                // With changed values of 2, 6 or 10 the low two bits are 2, so a skipping composer
                // leaves this body as already composed; any other low bits force the body to run.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1048319950, intValue, -1,
                                "app.airdrope.android.ui.fragments.ProductListComposeFragment.hideProgressBar.<anonymous> (ProductListComposeFragment.kt:505)");
                    }
                    // The view's product list is cleared before the empty-state composable is
                    // emitted, so the placeholder is composed only after the list has been
                    // emptied.
                    BaseFragment baseFragment = this.fragment;
                    ((FragmentProductListComposeBinding) baseFragment.getBinding()).amsProductListComposeView.clearProductList();
                    ((FragmentProductListComposeBinding) baseFragment.getBinding()).amsProductListComposeView.CreateEmptyProducts(composer, AMSProductListComposeView.$stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerInput;
                int intValue2 = ((Number) changedInput).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(902767166, intValue2, -1,
                                "app.airdrope.android.ui.fragments.ProductListComposeFragment.initView.<anonymous> (ProductListComposeFragment.kt:433)");
                    }
                    // Renders the full screen owned by the fragment; this branch reads nothing
                    // from the binding.
                    this.fragment.ProductListScreen(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1, including negative values, lands here and puts the view
            // into its timeout state by passing true to SetTimeOut.
            default: {
                Composer composer3 = (Composer) composerInput;
                int intValue3 = ((Number) changedInput).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1929162563, intValue3, -1,
                                "app.airdrope.android.ui.fragments.ProductListComposeFragment.socketTimeout.<anonymous> (ProductListComposeFragment.kt:517)");
                    }
                    ((FragmentProductListComposeBinding) this.fragment.getBinding()).amsProductListComposeView.SetTimeOut(true, composer3, 6 | (AMSProductListComposeView.$stable << 3), 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
