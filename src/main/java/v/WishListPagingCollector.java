/*
 * Feeds each paging batch from a flow into the wish-list product view, as a grid for mode 0 and as
 * a list for any other mode. It suspends for as long as the view's update suspends. Otherwise it
 * completes with Unit, so the flow delivers the next batch only after this one has been handed
 * over.
 */
package v;

import androidx.paging.PagingData;

import app.airdrope.android.databinding.FragmentWishListBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishListPagingCollector implements FlowCollector {
    /**
     * 0 selects the grid update; every other value selects the list update.
     */
    public final int mode;
    public final WishListFragment host;

    public WishListPagingCollector(WishListFragment wishListFragment, int mode) {
        this.mode = mode;
        this.host = wishListFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object it, Continuation continuation) {
        switch (this.mode) {
            case 0:
                PagingData pagingData = (PagingData) it;
                // The binding is looked up through the host on each emission, and the update
                // receives the collector's continuation so it can suspend.
                Object gridResult = ((FragmentWishListBinding) this.host.getBinding()).amsProductListComposeView.updateGridView(pagingData, continuation);
                // A result that is not the suspension marker is normalised to Unit, so whatever
                // the update returned on completion is discarded.
                if (gridResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    gridResult = Unit.INSTANCE;
                }
                // The suspension marker must be returned as-is so the caller suspends and resumes
                // this collection later.
                if (gridResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return gridResult;
                }
                return Unit.INSTANCE;
            default:
                PagingData pagingData2 = (PagingData) it;
                // Follows the same sequence as the grid case, calling updateListView instead.
                Object listResult = ((FragmentWishListBinding) this.host.getBinding()).amsProductListComposeView.updateListView(pagingData2, continuation);
                if (listResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    listResult = Unit.INSTANCE;
                }
                if (listResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return listResult;
                }
                return Unit.INSTANCE;
        }
    }
}
