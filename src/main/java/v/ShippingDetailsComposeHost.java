/*
 * Builds a Compose form for a shipping address with five text fields and two option pickers for
 * country and state. onCreate makes one AddressViewModel per picker and pipes each loaded option
 * list into that picker's choices state, so the form recomposes when options arrive. onCreateView
 * sets createUi as the view's content and returns what BillingDetailsComposeHost.form makes of it,
 * given the same KEYS and values array. onPause hands that array to save. The value slots and the
 * per-picker open, search and choices pairs are shared between the fragment and the composables it
 * draws.
 */
package v;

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

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import repository.AddressRepository;
import ui.compose.LayoutsKt;
import viewmodel.AddressViewModel;

/**
 * The shipping address form, drawn like the billing one: kept in the "shipping" preferences, one
 * key per field, saved when the screen is left; country and state from the server's options.
 */
public final class ShippingDetailsComposeHost extends Fragment {
    /**
     * The order matters: indexes 0 to 4 are the text fields, and 5 and 6 are the pickers. The
     * picker names also serve as view model keys and as the field passed to loadCheckoutOptions.
     */
    static final String[] KEYS = {"first_name", "last_name", "address_1", "city", "postcode", "country", "state"};

    public long textColor = ColorKt.Color(0xFF44474EL);
    /**
     * There is one slot per key, at the same index as in KEYS. The array starts empty and is only
     * passed on here, to form, save and the composables.
     */
    final MutableState[] values = new MutableState[KEYS.length];
    /**
     * A single state is shared by all five text fields.
     */
    final MutableState editing = BillingDetailsComposeHost.state("");
    /**
     * Index 0 belongs to the country picker and index 1 to the state picker, matching the index
     * passed to dropdown.
     */
    final MutableState[] open = {BillingDetailsComposeHost.state(false), BillingDetailsComposeHost.state(false)};
    final MutableState[] search = {BillingDetailsComposeHost.state(""), BillingDetailsComposeHost.state("")};
    final MutableState[] choices = {BillingDetailsComposeHost.state(CollectionsKt.emptyList()), BillingDetailsComposeHost.state(CollectionsKt.emptyList())};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this, new RepositoryViewModelFactory(new AddressRepository(ApiClient.api(requireContext())), requireActivity().getApplication()));
        for (int i = 0; i < 2; i++) {
            // Distinct keys give two separate view models, each with its own options LiveData, so
            // the two loads never overwrite each other.
            AddressViewModel model = provider.get(KEYS[5 + i], AddressViewModel.class);
            // The observer is tied to the fragment's lifecycle, so updates stop once it is
            // destroyed.
            model.options.observe(this, choices[i]::setValue);
            model.loadCheckoutOptions(KEYS[5 + i]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1003561377, true, (Function2) (composer, changed) -> {
            createUi((Composer) composer);
            return Unit.INSTANCE;
        }));
        return BillingDetailsComposeHost.form(this, "shipping", KEYS, values, view);
    }

    @Override
    public void onPause() {
        super.onPause();
        BillingDetailsComposeHost.save(this, "shipping", KEYS, values);
    }

    public final void createUi(Composer composer) {
        LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, 1853300131, true, (Function2) (c0, changed) -> {
            Composer c = (Composer) c0;
            ComposableLambdaRegistry.lambda1.invoke(c, 0);
            // Each field gets its own key, its own value slot and a separately keyed lambda over
            // that slot.
            BillingDetailsComposeHost.field(c, editing, KEYS[0], values[0], ComposableLambdaRegistry.lambda2, ComposableLambdaKt.composableLambda(c, 1438851817, true, new ShippingValueTextLambda5(this, values[0])));
            BillingDetailsComposeHost.field(c, editing, KEYS[1], values[1], ComposableLambdaRegistry.lambda3, ComposableLambdaKt.composableLambda(c, 840974802, true, new ShippingValueTextLambda6(this, values[1])));
            BillingDetailsComposeHost.field(c, editing, KEYS[2], values[2], ComposableLambdaRegistry.lambda4, ComposableLambdaKt.composableLambda(c, -433948753, true, new ShippingDetailsTextLambda(this, values[2])));
            BillingDetailsComposeHost.field(c, editing, KEYS[3], values[3], ComposableLambdaRegistry.lambda5, ComposableLambdaKt.composableLambda(c, 572732494, true, new ShippingValueTextLambda1(this, values[3])));
            BillingDetailsComposeHost.field(c, editing, KEYS[4], values[4], ComposableLambdaRegistry.lambda6, ComposableLambdaKt.composableLambda(c, 836776885, true, new ShippingValueTextLambda2(this, values[4])));
            // This is the country picker, index 0. Both pickers share the last four registry
            // lambdas.
            BillingDetailsComposeHost.dropdown(c, values[5], open[0], search[0], choices[0], 0, ComposableLambdaRegistry.lambda7,
                    ComposableLambdaKt.composableLambda(c, 1770194764, true, new ShippingValueTextLambda3(this, values[5])),
                    ComposableLambdaRegistry.lambda11, ComposableLambdaRegistry.lambda9, ComposableLambdaRegistry.lambda10, ComposableLambdaRegistry.lambda12);
            BillingDetailsComposeHost.dropdown(c, values[6], open[1], search[1], choices[1], 1, ComposableLambdaRegistry.lambda8,
                    ComposableLambdaKt.composableLambda(c, 1579413741, true, new ShippingValueTextLambda4(this, values[6])),
                    ComposableLambdaRegistry.lambda11, ComposableLambdaRegistry.lambda9, ComposableLambdaRegistry.lambda10, ComposableLambdaRegistry.lambda12);
            return Unit.INSTANCE;
        }), composer, 0);
    }
}
