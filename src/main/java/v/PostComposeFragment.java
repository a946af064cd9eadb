/*
 * Shows paged posts from PostListViewModel, which BaseFragment builds with a PostListRepository
 * over the API and the local database. A second view model, DetailsViewModel, is created only for
 * bookmarking, and the bookmark listener on postView sends one post's id to it. Posts reach the
 * view by collecting postsFlow through PostComposeCollector.
 */
package v;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.R;
import app.airdrope.android.dao.AppDatabase;
import app.airdrope.android.databinding.FragmentPostComposeListBinding;
import app.airdrope.android.network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.BaseRepository;
import factory.BaseFragment;
import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import repository.DetailsRepository;
import repository.PostListRepository;
import ui.animation.AppSettings;
import viewmodel.DetailsViewModel;
import viewmodel.PostListViewModel;

/**
 * Posts, from the server through paging, as a grid or a list as the layout setting says; each
 * row's bookmark button bookmarks its post (DetailsViewModel).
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
        return new PostListRepository(ApiClient.api(requireContext()), AppDatabase.getInstance(requireContext()));
    }

    @Override
    public FragmentPostComposeListBinding getFragmentBinding(View view) {
        return FragmentPostComposeListBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DetailsViewModel details = new ViewModelProvider(this, new RepositoryViewModelFactory(new DetailsRepository(ApiClient.api(requireContext()), AppDatabase.getInstance(requireContext())), requireActivity().getApplication())).get(DetailsViewModel.class);
        getBinding().postView.setBookmarkListener(item -> {
            HashMap<String, Object> body = new HashMap<>();
            // The request body wraps the single id in a mutable list under post_ids; the id is
            // also passed on its own, together with the stored token.
            body.put("post_ids", new ArrayList<>(List.of(item.getId())));
            details.addBookmark(ApiClient.token(requireContext()), item.getId(), body);
            return Unit.INSTANCE;
        });
        // The layout choice is read once here: 0 is passed when AppSettings.gridLayout is set, 1
        // otherwise.
        collectFlow(getViewModel().postsFlow, new PostComposeCollector(this, AppSettings.gridLayout ? 0 : 1));
    }
}
