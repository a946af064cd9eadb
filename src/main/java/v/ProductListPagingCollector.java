/*
 * Collects PagingData values from a Flow and hands each one to the fragment's product list compose
 * view. The mode chosen at construction picks the grid or list update for all emissions. The
 * binding is read again for each value, and the suspending update's outcome is returned so the
 * collecting coroutine either continues or waits to be resumed.
 */
package v;

import androidx.paging.PagingData;

import app.airdrope.android.databinding.FragmentProductListComposeBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProductListPagingCollector implements FlowCollector {

    /**
     * Final, so showing the other layout needs a new collector instance.
     */
    public final int mode;
    public final ProductListComposeFragment fragment;


    public ProductListPagingCollector(ProductListComposeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Mode 0 feeds the grid view, any other mode the list view
        switch (mode) {
            case 0: {
                PagingData data = (PagingData) value;
                Object result = ((FragmentProductListComposeBinding) fragment.getBinding()).amsProductListComposeView.updateGridView(data, continuation);
                // A suspended update returns CoroutineSingletons.COROUTINE_SUSPENDED so the caller resumes
                // later. Otherwise Unit.INSTANCE is returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // A value that is not a PagingData throws ClassCastException here, before the view
                // is reached.
                PagingData data = (PagingData) value;
                Object result = ((FragmentProductListComposeBinding) fragment.getBinding()).amsProductListComposeView.updateListView(data, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

}
