/*
 * Shows paged products from ProductListViewModel in amsProductListComposeView, with a separate
 * composeView for a heading or a status. initView sets that content, listens to the adapter's load
 * states, then collects productsFlow into the list. A refresh that ends in a socket time-out, or
 * finishes with no items, replaces the composeView content with the matching state.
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
import app.airdrope.android.databinding.FragmentProductListComposeBinding;
import app.airdrope.android.network.ApiClient;

import java.net.SocketTimeoutException;

import base.BaseRepository;
import factory.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import repository.ProductListRepository;
import ui.animation.AppSettings;
import ui.compose.TextKt;
import viewmodel.ProductListViewModel;

/**
 * The product list: the products from the server through paging, an empty state when none came
 * back and a time-out state.
 */
public final class ProductListComposeFragment extends BaseFragment<ProductListViewModel, FragmentProductListComposeBinding> {
    public ProductListComposeFragment() {
        super(R.layout.fragment_product_list_compose);
    }

    @Override
    public Class<ProductListViewModel> getViewModelClass() {
        return ProductListViewModel.class;
    }

    @Override
    public BaseRepository getFragmentRepository() {
        return new ProductListRepository(ApiClient.api(requireContext()));
    }

    @Override
    public FragmentProductListComposeBinding getFragmentBinding(View view) {
        return FragmentProductListComposeBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(902767166, true, new ProductListComposeLambda(this, 1)));
        ((PagingDataAdapter) getBinding().amsProductListComposeView.getRecyclerView().getAdapter()).addLoadStateListener(states -> {
            onLoadState((CombinedLoadStates) states);
            return Unit.INSTANCE;
        });
        // Passes 0 when AppSettings.gridLayout is set and 1 otherwise, read once per view
        // creation.
        collectFlow(getViewModel().productsFlow, new ProductListPagingCollector(this, AppSettings.gridLayout ? 0 : 1));
    }

    private void onLoadState(CombinedLoadStates states) {
        // Only the refresh state is checked, so append and prepend errors leave the view as it is.
        LoadState refresh = states.getRefresh();
        // A time-out during refresh picks the time-out content; any other error picks nothing and
        // leaves the current content.
        if (refresh instanceof LoadState.Error && ((LoadState.Error) refresh).getError() instanceof SocketTimeoutException) {
            socketTimeout();
        } else if (refresh instanceof LoadState.NotLoading && getBinding().amsProductListComposeView.getRecyclerView().getAdapter().getItemCount() == 0) {
            hideProgressBar();
        }
    }

    public final void hideProgressBar() {
        // Swaps composeView's content for a new composition; no progress bar is touched in this
        // code.
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1048319950, true, new ProductListComposeLambda(this, 0)));
    }

    public final void socketTimeout() {
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1929162563, true, new ProductListComposeLambda(this, 2)));
    }

    public final void ProductListScreen(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1753614396);
        // Skips only when called with no changed flags and skipping is allowed; the restart below
        // adds 1 to changed, so restarted calls redraw.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A bold heading from the products string resource, read at composition.
            TextKt.Text__4IGK_g(getString(R.string.products), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ProductListScreen((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
