/*
 * Gives BaseFragment the layout, view model class, repository and binding for My apps, then
 * collects the view model's apps flow into MyAppsPagingCollector.
 */
package v;

import android.os.Bundle;
import android.view.View;

import app.airdrope.android.R;
import app.airdrope.android.databinding.FragmentMyAppsBinding;
import app.airdrope.android.network.ApiClient;

import base.BaseRepository;
import factory.BaseFragment;
import repository.MyAppsRepository;
import ui.animation.AppSettings;
import viewmodel.MyAppsViewModel;

/**
 * My apps, from the server through paging, as a grid or a list as the layout setting says.
 */
public final class MyAppsFragment extends BaseFragment<MyAppsViewModel, FragmentMyAppsBinding> {
    public MyAppsFragment() {
        super(R.layout.fragment_my_apps);
    }

    @Override
    public Class<MyAppsViewModel> getViewModelClass() {
        return MyAppsViewModel.class;
    }

    @Override
    public BaseRepository getFragmentRepository() {
        return new MyAppsRepository(ApiClient.api(requireContext()));
    }

    @Override
    public FragmentMyAppsBinding getFragmentBinding(View view) {
        return FragmentMyAppsBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The setting is read once per view creation, passing 0 when gridLayout is set and 1
        // otherwise; a later change shows only after the view is recreated.
        collectFlow(getViewModel().appsFlow, new MyAppsPagingCollector(this, AppSettings.gridLayout ? 0 : 1));
    }
}
