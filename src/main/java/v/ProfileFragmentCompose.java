/*
 * Shows the signed-in customer's name, email, billing address and phone in a ComposeView built in
 * code. A first content is set, then ProfileViewModel loads the customer with the stored token.
 * When the customer arrives it goes into a plain field, and the composition is disposed and
 * rebuilt, because profileContent reads that field rather than any snapshot state.
 */
package v;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontWeight;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.R;
import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.customer.Address;
import app.airdrope.android.network.models.customer.Customer;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import repository.ProfileRepository;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import viewmodel.ProfileViewModel;

/**
 * The signed-in customer: name, email, address and phone, once the server answers.
 */
public final class ProfileFragmentCompose extends Fragment {
    /**
     * Null until the first emission; profileContent shows the loading text while it is null.
     */
    private Customer customer;
    private ComposeView composeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        composeView = new ComposeView(requireContext());
        return composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before the view model is made, so the first content is in place before the request
        // starts.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1831331004, true, new ProfileComposeLambda(this, 0)));
        ProfileViewModel viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new ProfileRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(ProfileViewModel.class);
        viewModel.customer.observe(getViewLifecycleOwner(), loaded -> {
            customer = loaded;
            // Disposing drops the old composition, so the new content is composed from scratch and
            // reads the new customer.
            composeView.disposeComposition();
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(445626221, true, new ProfileComposeLambda(this, 1)));
        });
        viewModel.loadCustomer(ApiClient.token(requireContext()));
    }

    public final void profileContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1267401164);
        // Skips only with no changed flags when skipping is allowed; the restart callback passes
        // changed | 1, so a restarted call always redraws.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Customer shown = customer;
            // Different group keys for the loading and loaded branches keep their slots apart when
            // the content switches.
            composer.startReplaceGroup(shown == null ? -1267401165 : -1267401166);
            if (shown == null) {
                TextKt.Text__4IGK_g(getString(R.string.loading), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                // getBilling must return an address, since its fields are read without a check; a
                // null field among them prints as null.
                Address address = shown.getBilling();
                LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, -1267401167, true, (Function2) (c, i) -> {
                    Composer inner = (Composer) c;
                    TextKt.Text__4IGK_g(shown.getFirstName() + " " + shown.getLastName(), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 131038);
                    TextKt.Text__4IGK_g(shown.getEmail(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 131070);
                    // Example: fields A, B, C and D give "A, B C, D".
                    TextKt.Text__4IGK_g(address.getAddress1() + ", " + address.getCity() + " " + address.getPostcode() + ", " + address.getCountry(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 131070);
                    // Only the phone gets a null check; a null phone shows an empty line.
                    TextKt.Text__4IGK_g(address.getPhone() == null ? "" : address.getPhone(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 131070);
                    return Unit.INSTANCE;
                }), composer, 6);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                profileContent((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
