package v;

import android.os.Bundle;
import android.view.View;

import app.airdrope.android.R;
import app.airdrope.android.databinding.FragmentPostComposeListBinding;
import app.airdrope.android.network.ApiClient;

import base.BaseRepository;
import factory.BaseFragment;
import repository.PostListRepository;
import ui.animation.AppSettings;
import viewmodel.PostListViewModel;

/**
 * Posts, from the server through paging, as a grid or a list as the layout setting says.
 */
public final class PostComposeFragment extends BaseFragment<PostListViewModel, FragmentPostComposeListBinding> {
    public PostComposeFragment() {
        super(R.layout.fragment_post_compose_list);
    }

    @Override
    public Class<PostListViewModel> getViewModelClass() {
        return PostListViewModel.class;
    }

    @Override
    public BaseRepository getFragmentRepository() {
        return new PostListRepository(ApiClient.api(requireContext()));
    }

    @Override
    public FragmentPostComposeListBinding getFragmentBinding(View view) {
        return FragmentPostComposeListBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        collectFlow(getViewModel().postsFlow, new PostComposeCollector(this, AppSettings.gridLayout ? 0 : 1));
    }
}
