/*
 * Builds a search box above a list of a checkout field's options in code, without a layout file.
 * The option names from the arguments are wrapped as MultipleOptionData and shown at once. One
 * list object is shared by the adapter, the search listener and the view model observer. When the
 * server's options arrive, the observer refills that list in place and pushes it to the adapter,
 * so the listener searches the new items too.
 */
package v;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;

import factory.OptionFilterCallback;
import factory.RepositoryViewModelFactory;
import repository.FieldEditorRepository;
import viewmodel.FieldEditorViewModel;

/**
 * A checkout field's options under a search box: the server's options for the field, else the
 * field's given ones. A multiple-choice field searches through MultipleOptionSearchListener, a
 * single-choice one through OptionSearchListener.
 */
public final class CheckoutOptionsFragment extends Fragment {
    /**
     * The arguments travel in a Bundle so they come back when the fragment is recreated; options
     * must be non-null, because onCreateView iterates it without a check.
     */
    public static CheckoutOptionsFragment newInstance(String field, boolean multiple, ArrayList<String> options) {
        Bundle args = new Bundle();
        args.putString("field", field);
        args.putBoolean("multiple", multiple);
        args.putStringArrayList("options", options);
        CheckoutOptionsFragment fragment = new CheckoutOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle args = requireArguments();
        // Mutable list shared by the adapter, both search listeners and the observer; each name
        // becomes a MultipleOptionData whose second value is null.
        ArrayList options = new ArrayList();
        for (String name : args.getStringArrayList("options")) {
            options.add(new MultipleOptionData(name, null));
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        OptionFilterCallback adapter = new OptionFilterCallback(options);
        list.setAdapter(adapter);
        SearchView search = new SearchView(context);
        // The multiple flag given at creation picks the listener type; either one gets the same
        // list view, list and adapter.
        search.setOnQueryTextListener(args.getBoolean("multiple") ? new MultipleOptionSearchListener(list, options, adapter) : new OptionSearchListener(list, options, adapter));
        // Scoped to this fragment, so the loaded options are kept for as long as the fragment
        // lives, not the activity.
        FieldEditorViewModel model = new ViewModelProvider(this, new RepositoryViewModelFactory(new FieldEditorRepository(ApiClient.api(context)), requireActivity().getApplication())).get(FieldEditorViewModel.class);
        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emission
        // replaces the list's contents rather than appending to them.
        model.options.observe(getViewLifecycleOwner(), served -> {
            options.clear();
            options.addAll(served);
            adapter.updateOptions(options);
        });
        // The load runs on every view creation, keyed by the field name from the arguments.
        model.loadCheckoutOptions(args.getString("field"));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        return layout;
    }
}
