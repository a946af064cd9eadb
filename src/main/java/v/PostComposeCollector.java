package v;

import androidx.paging.PagingData;

import app.airdrope.android.databinding.FragmentPostComposeListBinding;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Mode 0 sends each PagingData to postView's grid; any other mode sends it to the list.
 */
public final class PostComposeCollector implements FlowCollector {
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
                // Logged at error level on every emission, before the view update starts.
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateGridView called with new data");
                Object obj = ((FragmentPostComposeListBinding) this.host.getBinding()).postView.updateGridView(pagingData, continuation);
                // A suspended update returns COROUTINE_SUSPENDED so the collector resumes later; a
                // finished one reports Unit.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            default:
                PagingData pagingData2 = (PagingData) it;
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateListView called with new data");
                Object obj2 = ((FragmentPostComposeListBinding) this.host.getBinding()).postView.updateListView(pagingData2, continuation);
                if (obj2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj2 = Unit.INSTANCE;
                }
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
        }
    }
}
