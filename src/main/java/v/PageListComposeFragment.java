/*
 * Hosts a paged page list in a ComposeView from the fragment_page_list_compose layout; the three
 * overrides supply BaseFragment with the view model class, the repository over the API and the
 * view binding. onViewCreated builds pageListConfig from the grid setting before setting the
 * content, and the refresh button rebuilds that content.
 */
package v;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.airdrope.android.R;
import app.airdrope.android.databinding.FragmentPageListComposeBinding;
import app.airdrope.android.network.ApiClient;

import com.appmysite.baselibrary.pages.AMSPageListConfig;

import ui.animation.AppSettings;

import base.BaseRepository;
import factory.BaseFragment;
import repository.PageListRepository;
import viewmodel.PageListViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The pages, from the server through paging; a refresh builds the list again.
 */
public final class PageListComposeFragment extends BaseFragment<PageListViewModel, FragmentPageListComposeBinding> {
    public AMSPageListConfig pageListConfig;

    public PageListComposeFragment() {
        super(R.layout.fragment_page_list_compose);
    }

    @Override
    public Class<PageListViewModel> getViewModelClass() {
        return PageListViewModel.class;
    }

    @Override
    public BaseRepository getFragmentRepository() {
        return new PageListRepository(ApiClient.api(requireContext()));
    }

    @Override
    public FragmentPageListComposeBinding getFragmentBinding(View view) {
        return FragmentPageListComposeBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built once per view creation from the grid setting; onRefreshButtonClick does not
        // rebuild it.
        pageListConfig = new AMSPageListConfig(AppSettings.gridLayout);
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1191164962, true, new PageListComposeLambda(this, 1)));
        getBinding().refreshButton.setOnClickListener(button -> onRefreshButtonClick());
    }

    public final void onRefreshButtonClick() {
        // Disposing first drops the old composition and its remembered state, so the new content
        // starts from scratch instead of reusing the old slots.
        getBinding().composeView.disposeComposition();
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-739610132, true, new PageListComposeLambda(this, 0)));
    }
}
