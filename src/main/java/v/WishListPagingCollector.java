package v;

import androidx.paging.PagingData;

import app.airdrope.android.databinding.FragmentWishListBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Mode 0 sends each PagingData to the grid view; every other mode sends it to the list view.
 */
public final class WishListPagingCollector implements FlowCollector {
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
                Object obj = ((FragmentWishListBinding) this.host.getBinding()).amsProductListComposeView.updateGridView(pagingData, continuation);
                // A suspended update must hand COROUTINE_SUSPENDED back to the caller so the flow
                // resumes later; any finished result is reported as Unit.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
            default:
                PagingData pagingData2 = (PagingData) it;
                Object obj2 = ((FragmentWishListBinding) this.host.getBinding()).amsProductListComposeView.updateListView(pagingData2, continuation);
                if (obj2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj2 = Unit.INSTANCE;
                }
                if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj2;
                }
                return Unit.INSTANCE;
        }
    }
}
