/*
 * Collects paging data from a flow and pushes each batch into the post view of the host fragment's
 * binding. Mode 0 uses the grid form and any other mode uses the list form. Each emission is
 * logged first. The suspending update then runs with the caller's continuation, so collection
 * waits until the view has taken the batch.
 */
package v;

import androidx.paging.PagingData;

import app.airdrope.android.databinding.FragmentPostComposeListBinding;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class PostComposeCollector implements FlowCollector {
    /**
     * 0 selects the grid update; every other value selects the list update.
     */
    public final int mode;
    public final PostComposeFragment host;

    public PostComposeCollector(PostComposeFragment postComposeFragment, int mode) {
        this.mode = mode;
        this.host = postComposeFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object it, Continuation continuation) {
        switch (this.mode) {
            case 0:
                PagingData pagingData = (PagingData) it;
                // Logged through the Sentry logcat adapter at error level, so the entry shows as
                // an error even though nothing failed.
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateGridView called with new data");
                // The binding is fetched from the host on each emission rather than stored in this
                // collector.
                Object gridResult = ((FragmentPostComposeListBinding) this.host.getBinding()).postView.updateGridView(pagingData, continuation);
                // If the update finished without suspending, its result is replaced by Unit. If it
                // suspended, the marker must be returned unchanged so the coroutine machinery can
                // resume this collector later.
                if (gridResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    gridResult = Unit.INSTANCE;
                }
                // The net result is either the suspension marker or Unit.
                return gridResult == CoroutineSingletons.COROUTINE_SUSPENDED ? gridResult : Unit.INSTANCE;
            default:
                PagingData pagingData2 = (PagingData) it;
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateListView called with new data");
                Object listResult = ((FragmentPostComposeListBinding) this.host.getBinding()).postView.updateListView(pagingData2, continuation);
                if (listResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    listResult = Unit.INSTANCE;
                }
                return listResult == CoroutineSingletons.COROUTINE_SUSPENDED ? listResult : Unit.INSTANCE;
        }
    }
}
