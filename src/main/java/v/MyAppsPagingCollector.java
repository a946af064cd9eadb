/*
 * Bridges a Flow of PagingData into the my-apps fragment's amsMyApp view. The mode given at
 * construction fixes whether every emission updates the grid or the list. On each value, emit
 * fetches the fragment binding again, awaits the view's suspending update, and reports completion
 * or suspension back to the collector's caller.
 */
package v;

import androidx.paging.PagingData;

import app.airdrope.android.databinding.FragmentMyAppsBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyAppsPagingCollector implements FlowCollector {

    /**
     * Final, so switching between grid and list needs a second collector instance.
     */
    public final int mode;
    public final MyAppsFragment fragment;


    public MyAppsPagingCollector(MyAppsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Mode 0 feeds the grid view, any other mode the list view
        switch (mode) {
            case 0: {
                PagingData data = (PagingData) value;
                Object result = ((FragmentMyAppsBinding) fragment.getBinding()).amsMyApp.updateGridView(data, continuation);
                // A suspending update passes CoroutineSingletons.COROUTINE_SUSPENDED on so the caller resumes
                // later. Otherwise Unit.INSTANCE is returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // The value must be a PagingData; any other type fails this cast with
                // ClassCastException before the view is touched.
                PagingData data = (PagingData) value;
                Object result = ((FragmentMyAppsBinding) fragment.getBinding()).amsMyApp.updateListView(data, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

}
