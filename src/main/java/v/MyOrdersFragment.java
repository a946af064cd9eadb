/*
 * Builds a vertical LinearLayout in code and fills it in two stages. First comes a ComposeView
 * with loading text. Then, on each emission of the view model's orders, a fresh ComposeView lists
 * them inside LayoutsKt.VerticalList, below header pieces from ComposableLambdaSet1. The view
 * model is scoped to this fragment and loads with the stored token each time the view is created.
 */
package v;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.R;
import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.orders.Order;

import java.util.List;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import repository.MyOrdersRepository;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import viewmodel.MyOrdersViewModel;

/**
 * The customer's orders: a progress text while they load, then the list (or "No orders yet").
 */
public final class MyOrdersFragment extends Fragment {
    /**
     * The root view; each stage replaces its children.
     */
    private LinearLayout content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MyOrdersViewModel viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new MyOrdersRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(MyOrdersViewModel.class);
        // Progress goes in before observing, so it stays until the first list replaces it.
        showProgressBar();
        viewModel.orders.observe(getViewLifecycleOwner(), this::showOrders);
        // Loads on every view creation, with whatever token is stored.
        viewModel.loadOrders(ApiClient.token(requireContext()));
    }

    public final void showProgressBar() {
        ComposeView progressView = new ComposeView(requireContext());
        // FragmentComposeLambda is given this fragment and variant 3 to draw the progress content.
        progressView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1386148006, true, new FragmentComposeLambda(this, 3)));
        content.addView(progressView);
    }

    public final void progressBarContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(-2003597410);
        // With no changed input and a composer that may skip, the group is skipped; otherwise the
        // loading string is drawn in the default style.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(getString(R.string.loading), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // The restart lambda calls this method again with changed|1 passed through
        // updateChangedFlags, so Compose can redraw the group by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                progressBarContent((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Replaces the progress by the orders under ComposableLambdaSet1's icon and title. */
    private void showOrders(List<Order> orders) {
        // Clears the progress view or an earlier list, so repeated emissions never stack lists.
        content.removeAllViews();
        ComposeView listView = new ComposeView(requireContext());
        // The orders list is captured by the lambda, so a new emission builds a new view rather
        // than updating this one.
        listView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2003597411, true, (Function2) (c, i) -> {
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda((Composer) c, -2003597412, true, (Function2) (c2, i2) -> {
                Composer composer = (Composer) c2;
                // The icon piece is drawn before the title piece, each given 6 as its changed
                // value.
                ComposableLambdaSet1.lambda2.invoke(composer, 6);
                ComposableLambdaSet1.lambda1.invoke(composer, 6);
                // An empty list gets the empty-list text, and the loop below then draws nothing.
                if (orders.isEmpty()) {
                    ComposableLambdaSet1.lambda3.invoke(composer, 6);
                }
                for (Order order : orders) {
                    // One line per order, with values joined as given and no formatting: id 12,
                    // quantity 2, product 7, total 30.00 and status processing give "Order #12 · 2
                    // × product 7 · 30.00 · processing".
                    TextKt.Text__4IGK_g("Order #" + order.getId() + " · " + order.getQuantity() + " × product " + order.getProductId() + " · " + order.getTotal() + " · " + order.getStatus(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }), (Composer) c, 6);
            return Unit.INSTANCE;
        }));
        // Added after removeAllViews, so this list is the layout's only child.
        content.addView(listView);
    }
}
