/*
 * Gives BaseFragment the layout, view model class, repository and binding for the custom page
 * list, then fills the binding's composeView with Compose content.
 */
package v;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.airdrope.android.R;
import app.airdrope.android.databinding.FragmentCustomPageListBinding;
import app.airdrope.android.network.ApiClient;

import base.BaseRepository;
import factory.BaseFragment;
import repository.CustomPageRepository;
import viewmodel.CustomPageListViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The custom pages, from the server through paging.
 */
public final class CustomPageListFragment extends BaseFragment<CustomPageListViewModel, FragmentCustomPageListBinding> {
    public CustomPageListFragment() {
        super(R.layout.fragment_custom_page_list);
    }

    @Override
    public Class<CustomPageListViewModel> getViewModelClass() {
        return CustomPageListViewModel.class;
    }

    @Override
    public BaseRepository getFragmentRepository() {
        return new CustomPageRepository(ApiClient.api(requireContext()));
    }

    @Override
    public FragmentCustomPageListBinding getFragmentBinding(View view) {
        return FragmentCustomPageListBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so the binding that getCustomData reads comes from the
        // base class's setup.
        getCustomData();
    }

    public final void getCustomData() {
        // setContent replaces anything the view showed before, so calling this again redraws from
        // scratch; FragmentComposeLambda is given this fragment and the variant 1.
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(216701080, true, new FragmentComposeLambda(this, 1)));
    }
}
