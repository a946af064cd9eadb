/*
 * Gives BaseFragment the cart's layout, view model class, repository and view binding, then runs
 * CartTitleBarUpdater once when the view is created.
 */
package v;

import android.os.Bundle;
import android.view.View;

import app.airdrope.android.R;
import app.airdrope.android.databinding.FragmentCartBinding;
import app.airdrope.android.network.ApiClient;

import kotlin.Unit;

import ui.animation.AppSettings;

import base.BaseRepository;
import factory.BaseFragment;
import repository.CartRepository;
import viewmodel.CartViewModel;

/**
 * The cart, with its title bar's right buttons as the app settings say.
 */
public final class CartFragment extends BaseFragment<CartViewModel, FragmentCartBinding> {
    public CartFragment() {
        super(R.layout.fragment_cart);
    }

    @Override
    public Class<CartViewModel> getViewModelClass() {
        return CartViewModel.class;
    }

    @Override
    public BaseRepository getFragmentRepository() {
        // Builds a new repository on each call, on the API client for this fragment's context;
        // requireContext throws if the fragment is not attached.
        return new CartRepository(ApiClient.api(requireContext()));
    }

    @Override
    public FragmentCartBinding getFragmentBinding(View view) {
        return FragmentCartBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The updater is invoked directly with Unit, not kept as a callback, so hideProfileIcon is
        // read only here; a later change shows only when the view is created again.
        new CartTitleBarUpdater(this, AppSettings.hideProfileIcon).invoke(Unit.INSTANCE);
    }
}
