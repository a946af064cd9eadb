/*
 * Composable content for PageListComposeFragment with two branches chosen by index. Both collect
 * the view model's pagesFlow into LazyPagingItems during composition and give them to the
 * binding's amsPageListView; only the non-zero branch also passes the fragment's pageListConfig.
 * Both skip their body when the low flag bits are 2 and the composer allows skipping.
 */
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.airdrope.android.databinding.FragmentPageListComposeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import viewmodel.PageListViewModel;

public final class PageListComposeLambda implements Function2 {
    /**
     * 0 builds the list without pageListConfig; every other value takes the branch that passes it.
     */
    public final int index;
    public final PageListComposeFragment host;

    public PageListComposeLambda(PageListComposeFragment pageListComposeFragment, int index) {
        this.index = index;
        this.host = pageListComposeFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxed once before the switch because both branches test the same flags.
        int intValue = ((Number) changedArg).intValue();
        PageListComposeFragment pageListComposeFragment = this.host;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-739610132, intValue, -1, "app.airdrope.android.ui.fragments.PageListComposeFragment.onRefreshButtonClick.<anonymous> (PageListComposeFragment.kt:346)");
                    }
                    // getViewModel and getBinding must return a PageListViewModel and a
                    // FragmentPageListComposeBinding, or the casts throw before anything is drawn.
                    LazyPagingItems collectAsLazyPagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(((PageListViewModel) pageListComposeFragment.getViewModel()).pagesFlow, null, composer, 0, 1);
                    ((FragmentPageListComposeBinding) pageListComposeFragment.getBinding()).amsPageListView.createPagePagingList(collectAsLazyPagingItems);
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
                        ComposerKt.traceEventStart(-1191164962, intValue, -1, "app.airdrope.android.ui.fragments.PageListComposeFragment.onViewCreated.<anonymous> (PageListComposeFragment.kt:165)");
                    }
                    // Same collection as branch 0, but pageListConfig is read from the fragment at
                    // the moment this runs, so a config set later applies only when this branch
                    // runs again.
                    LazyPagingItems collectAsLazyPagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(((PageListViewModel) pageListComposeFragment.getViewModel()).pagesFlow, null, composer, 0, 1);
                    ((FragmentPageListComposeBinding) pageListComposeFragment.getBinding()).amsPageListView.createPagePagingList(collectAsLazyPagingItems, pageListComposeFragment.pageListConfig);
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
