/*
 * Shows the wish list as a paged product list with a Compose header whose content follows the load
 * state. initView sets the first header content and listens to the list adapter's load states. It
 * then stores the token on the view model and starts collecting wishListFlow. A refresh that fails
 * with a socket time-out swaps in the time-out content, and a finished refresh with no items swaps
 * in the variant set by hideProgressBar. ScreenContent draws the bold wishlist title.
 */
package v;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import app.airdrope.android.R;
import app.airdrope.android.databinding.FragmentWishListBinding;
import app.airdrope.android.network.ApiClient;

import java.net.SocketTimeoutException;

import base.BaseRepository;
import factory.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import repository.ProductListRepository;
import ui.animation.AppSettings;
import ui.compose.TextKt;
import viewmodel.ProductListViewModel2;

/**
 * The wish list: what the wishlist call stored, from the server through paging, with a time-out
 * state.
 */
public final class WishListFragment extends BaseFragment<ProductListViewModel2, FragmentWishListBinding> {
    public WishListFragment() {
        super(R.layout.fragment_wish_list);
    }

    @Override
    public Class<ProductListViewModel2> getViewModelClass() {
        return ProductListViewModel2.class;
    }

    @Override
    public BaseRepository getFragmentRepository() {
        return new ProductListRepository(ApiClient.api(requireContext()));
    }

    @Override
    public FragmentWishListBinding getFragmentBinding(View view) {
        return FragmentWishListBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1249865406, true, new WishListFragmentLambda(this, 1)));
        ((PagingDataAdapter) getBinding().amsProductListComposeView.getRecyclerView().getAdapter()).addLoadStateListener(states -> {
            onLoadState((CombinedLoadStates) states);
            return Unit.INSTANCE;
        });
        // The token is set before collecting, because each page request reads it at the moment the
        // request runs.
        getViewModel().token = ApiClient.token(requireContext());
        // The collector gets 0 for a grid layout and 1 otherwise.
        collectFlow(getViewModel().wishListFlow, new WishListPagingCollector(this, AppSettings.gridLayout ? 0 : 1));
    }

    private void onLoadState(CombinedLoadStates states) {
        LoadState refresh = states.getRefresh();
        // Only the refresh state is checked, so errors while appending later pages change nothing
        // here. Refresh errors other than a time-out also leave the header as it is.
        if (refresh instanceof LoadState.Error && ((LoadState.Error) refresh).getError() instanceof SocketTimeoutException) {
            socketTimeout();
        } else if (refresh instanceof LoadState.NotLoading && getBinding().amsProductListComposeView.getRecyclerView().getAdapter().getItemCount() == 0) {
            hideProgressBar();
        }
    }

    public final void hideProgressBar() {
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1705789774, true, new WishListFragmentLambda(this, 0)));
    }

    public final void socketTimeout() {
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-394268605, true, new WishListFragmentLambda(this, 2)));
    }

    public final void ScreenContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1328413470);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(getString(R.string.wishlist), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                // The method reruns itself with the low bit set, so the rerun is not skipped.
                ScreenContent((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
