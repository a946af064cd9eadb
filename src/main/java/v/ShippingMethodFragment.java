/*
 * Lists the server's shipping methods as radio rows under a header row and remembers the chosen
 * one. onViewCreated starts the load. Each list the view model posts replaces methods, drops the
 * old composition, picks the initial choice and sets fresh content. shippingMethodContent reads
 * methods as a plain field, so only this reset shows a new list. chosen is snapshot state, so a
 * tap redraws only what reads it.
 */
package v;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.orders.ShippingMethod;

import java.util.Collections;
import java.util.List;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import repository.ShippingRepository;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import viewmodel.ShippingViewModel;

/**
 * The shipping methods from the server under ComposableLambdaSet3's icon and title; a radio
 * button chooses one (kept in the "checkout" settings).
 */
public final class ShippingMethodFragment extends Fragment {
    /**
     * With structural equality, setting the same id again triggers no recomposition.
     */
    public final MutableState chosen = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private List<ShippingMethod> methods = Collections.emptyList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ComposeView(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences checkout = requireContext().getSharedPreferences("checkout", Context.MODE_PRIVATE);
        ShippingViewModel viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new ShippingRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(ShippingViewModel.class);
        // The observer uses the view's lifecycle, so posts made after the view is destroyed are
        // not delivered.
        viewModel.shippingMethods.observe(getViewLifecycleOwner(), loaded -> {
            methods = loaded;
            ((ComposeView) view).disposeComposition();
            // A saved id wins. With none saved, the choice falls back to the first method, or to
            // null for an empty list. A saved id that is absent from the new list leaves no radio
            // button checked.
            chosen.setValue(checkout.getString("shipping_method", loaded.isEmpty() ? null : loaded.get(0).getId()));
            ((ComposeView) view).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1589370257, true, new FragmentComposeLambda(this, 6)));
        });
        viewModel.loadShippingMethods();
    }

    private void choose(String id) {
        chosen.setValue(id);
        // apply writes the preference in the background, and chosen is already set, so the UI does
        // not wait for the write.
        requireContext().getSharedPreferences("checkout", Context.MODE_PRIVATE).edit().putString("shipping_method", id).apply();
    }

    /**
     * Lays content out left to right and centred vertically, as a composable lambda under the
     * given key.
     */
    private static void row(Composer composer, int key, Function3 content) {
        RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) ComposableLambdaKt.composableLambda(composer, key, true, content), composer, 0, 0);
    }

    public final void shippingMethodContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1033744546);
        // The method skips only when the caller passed no change flags and the composer allows
        // skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, -1033744547, true, (Function2) (c, i) -> {
                Composer inner = (Composer) c;
                row(inner, -1033744548, (scope, c2, i2) -> {
                    ComposableLambdaSet3.lambda1.invoke((Composer) c2, 6);
                    ComposableLambdaSet3.lambda2.invoke((Composer) c2, 6);
                    return Unit.INSTANCE;
                });
                for (ShippingMethod method : methods) {
                    Function0 onClick = () -> {
                        choose(method.getId());
                        return Unit.INSTANCE;
                    };
                    // Rows are keyed by method id, so each row keeps its slots when the list order
                    // changes.
                    inner.startMovableGroup(-1033744549, method.getId());
                    row(inner, -1033744550, (scope, c2, i2) -> {
                        // The button is checked when this method's id equals chosen, and reading
                        // chosen here ties the row to that state.
                        RadioButtonKt.RadioButton(method.getId().equals(chosen.getValue()), onClick, null, false, null, null, (Composer) c2, 0, 60);
                        TextKt.Text__4IGK_g(method.getTitle() + " · " + method.getCost(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c2, 0, 0, 131070);
                        return Unit.INSTANCE;
                    });
                    inner.endMovableGroup();
                }
                return Unit.INSTANCE;
            }), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                // The low bit added by changed | 1 marks the rerun as forced, so it does not skip.
                shippingMethodContent((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
