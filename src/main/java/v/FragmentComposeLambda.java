/*
 * Serves as the composable content for several fragments, with the branch chosen by index: 0 shows
 * a bottom-sheet popup picked from the fragment's arguments, 1 binds the custom-pages paging flow
 * to the page list view, and 2 to 5 plus every other index call one content function on the
 * matching fragment. Each branch has the same shape: cast the composer, skip the whole body when
 * the low flag bits are 2 and the composer can skip, otherwise run the body between paired trace
 * calls. The fragment must be the concrete type its index casts to, or invoke throws
 * ClassCastException.
 */
package v;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.airdrope.android.databinding.FragmentCustomPageListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import viewmodel.CustomPageListViewModel;

public final class FragmentComposeLambda implements Function2 {
    /**
     * 0 to 5 have their own cases; any other value, including negatives, falls through to the
     * shipping-method branch.
     */
    public final int index;
    /**
     * Typed only as Fragment and cast inside each branch, so index and fragment type must agree;
     * for example index 3 needs a MyOrdersFragment and index 6 a ShippingMethodFragment.
     */
    public final Fragment fragment;

    public FragmentComposeLambda(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String str;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When the low two bits of the changed flags are 2 and the composer can skip,
                // nothing below runs and skipToGroupEnd moves past the group so earlier output is
                // kept.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2073192779, intValue, -1, "app.airdrope.android.ui.fragments.BottomSheetCommonFragment.onCreateView.<anonymous>.<anonymous> (BottomSheetCommonFragment.kt:86)");
                    }
                    BottomSheetCommonFragment bottomSheetCommonFragment = (BottomSheetCommonFragment) this.fragment;
                    // Both missing arguments and a missing bottom_sheet_screen key give an empty
                    // string, which ends up in the default branch.
                    BaseBundle arguments = bottomSheetCommonFragment.getArguments();
                    if (arguments == null || (str = arguments.getString("bottom_sheet_screen")) == null) {
                        str = "";
                    }
                    // Each screen gets its own replaceable group; unknown screens render an empty group
                    switch (str) {
                        case "language":
                            // Keys are compared as exact, case-sensitive strings, so "Logout"
                            // would not match "logout" and would draw nothing; each start call
                            // must stay paired with its endReplaceableGroup or the composer's
                            // group nesting breaks.
                            composer.startReplaceableGroup(620354952);
                            bottomSheetCommonFragment.displayLanguageChangePopup(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        case "delete":
                            composer.startReplaceableGroup(620250606);
                            bottomSheetCommonFragment.displayDeleteAccount(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        case "logout":
                            composer.startReplaceableGroup(620155157);
                            bottomSheetCommonFragment.displayLogout(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        case "exit":
                            composer.startReplaceableGroup(620460786);
                            bottomSheetCommonFragment.displayExitPopup(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        case "settings":
                            composer.startReplaceableGroup(620561226);
                            bottomSheetCommonFragment.displayNotificationPopup(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        default:
                            composer.startReplaceableGroup(620650196);
                            composer.endReplaceableGroup();
                            break;
                    }
                    // Closed under the same check that opened the trace, keeping start and end
                    // events balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(216701080, intValue, -1, "app.airdrope.android.ui.fragments.CustomPageListFragment.getCustomData.<anonymous> (CustomPageListFragment.kt:237)");
                    }
                    CustomPageListFragment customPageListFragment = (CustomPageListFragment) this.fragment;
                    // The paging flow from CustomPageListViewModel is collected during composition
                    // and the resulting LazyPagingItems goes to
                    // amsPageListView.createPagePagingList every time this branch runs; the view
                    // model and binding must already exist and be of these types, or the casts
                    // throw.
                    LazyPagingItems collectAsLazyPagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(((CustomPageListViewModel) customPageListFragment.getViewModel()).customPagesFlow, null, composer, 0, 1);
                    ((FragmentCustomPageListBinding) customPageListFragment.getBinding()).amsPageListView.createPagePagingList(collectAsLazyPagingItems);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 to 5 and the default differ only in the fragment cast and the content
                // function called: HomeFragment.shimmerContent,
                // MyOrdersFragment.progressBarContent, NewReviewFragmentNew.reviewContent,
                // PaymentMethodFragment.paymentMethodContent and
                // ShippingMethodFragment.shippingMethodContent; each passes 0 as the callee's
                // changed flags instead of the flags received here.
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(772307818, intValue, -1, "app.airdrope.android.ui.fragments.HomeFragment.showShimmerView.<anonymous> (HomeFragment.kt:3314)");
                    }
                    ((HomeFragment) this.fragment).shimmerContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Same skip rule as every branch: flags 2 with a skipping composer skip, while
                // flags 0, 1 or 3 always run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1386148006, intValue, -1, "app.airdrope.android.ui.fragments.MyOrdersFragment.showProgressBar.<anonymous> (MyOrdersFragment.kt:286)");
                    }
                    ((MyOrdersFragment) this.fragment).progressBarContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1584946694, intValue, -1, "app.airdrope.android.ui.fragments.NewReviewFragmentNew.onViewCreated.<anonymous> (NewReviewFragmentNew.kt:129)");
                    }
                    ((NewReviewFragmentNew) this.fragment).reviewContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1541613323, intValue, -1, "app.airdrope.android.ui.fragments.PaymentMethodFragment.onViewCreated.<anonymous>.<anonymous> (PaymentMethodFragment.kt:62)");
                    }
                    ((PaymentMethodFragment) this.fragment).paymentMethodContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any index outside 0 to 5 lands here, so a wrong index paired with another
                // fragment type fails at the cast rather than drawing nothing.
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1589370257, intValue, -1, "app.airdrope.android.ui.fragments.ShippingMethodFragment.onViewCreated.<anonymous>.<anonymous> (ShippingMethodFragment.kt:81)");
                    }
                    ((ShippingMethodFragment) this.fragment).shippingMethodContent(composer, 0);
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
