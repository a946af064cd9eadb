/*
 * Lists payment methods loaded through PaymentsViewModel and lets the user pick one, saving the
 * pick under payment_method in the checkout preferences. The loaded list lives in a plain field,
 * so each emission disposes the composition and sets new content. The chosen id lives in snapshot
 * state, so a tap only recomposes the list. The preselected id is the saved one, else the first
 * method's id, else null.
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
import app.airdrope.android.network.models.orders.PaymentMethod;

import java.util.Collections;
import java.util.List;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import repository.PaymentsRepository;
import ui.compose.LayoutsKt;
import viewmodel.PaymentsViewModel;

/**
 * The payment methods from the server; a tap chooses one (kept in the "checkout" settings), and the
 * chosen one has a check beside it.
 */
public final class PaymentMethodFragment extends Fragment {
    /**
     * Holds a method id or null; rows compare it with equals, so null checks no row.
     */
    public final MutableState chosen = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Not a snapshot state: composables do not see changes to it, which is why the observer
     * rebuilds the content after assigning it.
     */
    private List<PaymentMethod> methods = Collections.emptyList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ComposeView(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences checkout = requireContext().getSharedPreferences("checkout", Context.MODE_PRIVATE);
        PaymentsViewModel viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new PaymentsRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(PaymentsViewModel.class);
        viewModel.paymentMethods.observe(getViewLifecycleOwner(), loaded -> {
            methods = loaded;
            ((ComposeView) view).disposeComposition();
            // Example: with nothing saved, methods with ids A and B give A, and an empty list
            // gives null. A saved id wins even if it is absent from the new list, and then no row
            // is checked.
            chosen.setValue(checkout.getString("payment_method", loaded.isEmpty() ? null : loaded.get(0).getId()));
            ((ComposeView) view).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1541613323, true, new FragmentComposeLambda(this, 5)));
        });
        viewModel.loadPaymentMethods();
    }

    private void choose(String id) {
        chosen.setValue(id);
        // Setting chosen first moves the check at once; apply updates the preferences in memory
        // and writes them to disk in the background.
        requireContext().getSharedPreferences("checkout", Context.MODE_PRIVATE).edit().putString("payment_method", id).apply();
    }

    public final void paymentMethodContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(1203360931);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, 1203360932, true, (Function2) (c, i) -> {
                Composer inner = (Composer) c;
                ComposableLambdaSet2.lambda1.invoke(inner, 6);
                for (PaymentMethod method : methods) {
                    // Computed per method inside the list lambda, which reads chosen and so
                    // recomposes on every choice; a chosen id with no matching method checks
                    // nothing.
                    boolean isChosen = method.getId().equals(chosen.getValue());
                    // The movable group is keyed by the method id, so each row's slot state
                    // follows its method if the list order changes.
                    inner.startMovableGroup(1203360933, method.getId());
                    RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) ComposableLambdaKt.composableLambda(inner, 1203360934, true, (Function3) (scope, c2, i2) -> {
                        LayoutsKt.ActionText(method.getTitle(), () -> {
                            choose(method.getId());
                            return Unit.INSTANCE;
                        }, (Composer) c2, 0);
                        ((Composer) c2).startReplaceGroup(isChosen ? 1203360935 : 1203360936);
                        if (isChosen) {
                            ComposableLambdaSet2.lambda2.invoke((Composer) c2, 6);
                        }
                        ((Composer) c2).endReplaceGroup();
                        return Unit.INSTANCE;
                    }), inner, 0, 0);
                    inner.endMovableGroup();
                }
                return Unit.INSTANCE;
            }), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                // Restarting with changed | 1 makes changed non-zero, so the skip test above fails
                // and the list redraws.
                paymentMethodContent((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
