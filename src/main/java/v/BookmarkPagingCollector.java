/*
 * Forwards each PagingData value emitted by a Flow into the bookmark fragment's post view. A mode
 * set once at construction decides whether the grid update or the list update is used. On each
 * value, emit looks up the fragment's binding again, hands the data to the view's suspending
 * update, and tells the collecting coroutine whether that update suspended.
 */
package v;

import androidx.paging.PagingData;

import app.airdrope.android.databinding.FragmentBookmarkBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class BookmarkPagingCollector implements FlowCollector {

    /**
     * Read on every emit and never reassigned, so one collector instance always drives the same
     * kind of view.
     */
    public final int mode;
    public final BookmarkFragment fragment;


    public BookmarkPagingCollector(BookmarkFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Mode 0 feeds the grid view, any other mode the list view
        switch (mode) {
            // The binding is fetched per emission rather than cached, so the fragment must be able
            // to supply it whenever a value arrives.
            case 0: {
                PagingData data = (PagingData) value;
                Object result = ((FragmentBookmarkBinding) fragment.getBinding()).postView.updateGridView(data, continuation);
                // A suspending update passes CoroutineSingletons.COROUTINE_SUSPENDED through. A finished one
                // yields Unit.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                PagingData data = (PagingData) value;
                // The list branch maps its result to the caller exactly as the grid branch does.
                Object result = ((FragmentBookmarkBinding) fragment.getBinding()).postView.updateListView(data, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

}
