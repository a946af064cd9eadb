/*
 * Edits three profile fields held in Compose MutableState slots, one per key.
 * BillingDetailsComposeHost.form gets the slots, the keys, the "profile" name and the ComposeView,
 * and BillingDetailsComposeHost.save later stores the slots. After the view exists, the fragment
 * sets the content and gets the activity-scoped ProfileViewModel. It copies each customer the
 * model emits into the slots, and loads one when none is cached and a token is stored. On pause,
 * the slots are saved and, when signed in, sent to the model as a map. A default-network callback
 * resets the content and is removed with the view.
 */
package v;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.customer.Customer;

import java.util.HashMap;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import repository.ProfileRepository;
import ui.compose.LayoutsKt;
import viewmodel.ProfileViewModel;

/**
 * Edits the profile's names and email: the signed-in customer's from ProfileViewModel when there
 * is one, else the "profile" preferences. Edits are saved there (and sent to the server when
 * signed in) when the screen is left; a network coming back redraws the screen.
 */
public final class EditProfileComposeHost extends Fragment {
    /**
     * Index i of KEYS names values[i]: showCustomer writes first name, last name and email into
     * slots 0, 1 and 2, and onPause uses these strings as the keys of the map it sends.
     */
    static final String[] KEYS = {"first_name", "last_name", "email"};

    public long textColor = ColorKt.Color(0xFF44474EL);
    /**
     * One slot per key; the entries start null and the array is handed to form in onCreateView,
     * before showCustomer or onPause touch them.
     */
    final MutableState[] values = new MutableState[KEYS.length];
    /**
     * One state shared by all three field calls, starting as an empty string.
     */
    final MutableState editing = BillingDetailsComposeHost.state("");
    private ProfileViewModel viewModel;
    private ComposeView composeView;
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        composeView = new ComposeView(requireContext());
        return BillingDetailsComposeHost.form(this, "profile", KEYS, values, composeView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first content uses variant 1 of EditProfileFragmentLambda; the network callback
        // redraws with variant 0.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1235414731, true, new EditProfileFragmentLambda(this, 1)));
        // Scoped to the activity, so a customer loaded earlier is still cached when this view is
        // created again, and the load below is skipped.
        viewModel = new ViewModelProvider(requireActivity(), new RepositoryViewModelFactory(new ProfileRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(ProfileViewModel.class);
        viewModel.customer.observe(getViewLifecycleOwner(), this::showCustomer);
        // Loads only when nothing is cached and a token is stored; without a token the slots keep
        // their current values.
        if (viewModel.customer.getValue() == null && !ApiClient.token(requireContext()).isEmpty()) {
            viewModel.loadCustomer(ApiClient.token(requireContext()));
        }
        observeNetworkStatus();
    }

    /**
     * Runs on each emission, including the cached value that LiveData replays on observe, so it
     * overwrites any unsaved edits in the slots.
     */
    private void showCustomer(Customer customer) {
        values[0].setValue(customer.getFirstName());
        values[1].setValue(customer.getLastName());
        values[2].setValue(customer.getEmail());
    }

    public final void observeNetworkStatus() {
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The callback runs off the main thread, so the redraw is posted to the view;
                // onAvailable also fires for a default network that is already up when the
                // callback is registered.
                composeView.post(() -> composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2006197039, true, new EditProfileFragmentLambda(EditProfileComposeHost.this, 0))));
            }
        };
        // Registered each time the view is created; onDestroyView removes it.
        requireContext().getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved locally on every pause, signed in or not.
        BillingDetailsComposeHost.save(this, "profile", KEYS, values);
        String token = ApiClient.token(requireContext());
        // Sends only when there is both a token and a loaded customer; for example, the first
        // slot's text goes under first_name.
        if (!token.isEmpty() && viewModel.customer.getValue() != null) {
            HashMap<String, Object> fields = new HashMap<>();
            for (int i = 0; i < KEYS.length; i++) {
                fields.put(KEYS[i], values[i].getValue());
            }
            viewModel.updateCustomer(token, fields);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed with the view, because the callback posts to composeView, which belongs to this
        // view.
        requireContext().getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
    }

    /**
     * changed is not used; CreateUi is called every time.
     */
    public final void ScreenContent(Composer composer, int changed) {
        CreateUi(composer);
    }

    public final void CreateUi(Composer composer) {
        LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, -1930262379, true, (Function2) (c0, changed) -> {
            Composer c = (Composer) c0;
            // Each field gets the shared editing state, its key, its slot, a label piece from
            // ComposableLambdaCache and a text lambda bound to that same slot.
            BillingDetailsComposeHost.field(c, editing, KEYS[0], values[0], ComposableLambdaCache.lambda2, ComposableLambdaKt.composableLambda(c, 75309364, true, new EditProfileTextLambda(this, values[0])));
            BillingDetailsComposeHost.field(c, editing, KEYS[1], values[1], ComposableLambdaCache.lambda3, ComposableLambdaKt.composableLambda(c, 75309364, true, new EditProfileTextLambda(this, values[1])));
            // The email field uses EditProfileTextLambdaAlt and its own key in place of the text
            // lambda used by the two name fields.
            BillingDetailsComposeHost.field(c, editing, KEYS[2], values[2], ComposableLambdaCache.lambda10, ComposableLambdaKt.composableLambda(c, -907684013, true, new EditProfileTextLambdaAlt(this, values[2])));
            return Unit.INSTANCE;
        }), composer, 0);
    }
}
