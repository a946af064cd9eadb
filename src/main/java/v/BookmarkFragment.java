/*
 * Bookmark screen built on BaseFragment. It supplies the ViewModel class, a BookmarkRepository and
 * the view binding, and BaseFragment's onViewCreated wires them together. After that, this class
 * sets the token and collects bookmarksFlow into a BookmarkPagingCollector while the view lives.
 */
package v;

import android.os.Bundle;
import android.view.View;

import app.airdrope.android.R;
import app.airdrope.android.databinding.FragmentBookmarkBinding;
import app.airdrope.android.network.ApiClient;

import base.BaseRepository;
import factory.BaseFragment;
import repository.BookmarkRepository;
import ui.animation.AppSettings;
import viewmodel.BookmarkViewModel;

/**
 * Bookmarks, from the server through paging, as a grid or a list as the layout setting says.
 */
public final class BookmarkFragment extends BaseFragment<BookmarkViewModel, FragmentBookmarkBinding> {
    public BookmarkFragment() {
        super(R.layout.fragment_bookmark);
    }

    @Override
    public Class<BookmarkViewModel> getViewModelClass() {
        return BookmarkViewModel.class;
    }

    @Override
    public BaseRepository getFragmentRepository() {
        return new BookmarkRepository(ApiClient.api(requireContext()));
    }

    @Override
    public FragmentBookmarkBinding getFragmentBinding(View view) {
        return FragmentBookmarkBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because it sets binding and viewModel, which the next lines use.
        super.onViewCreated(view, savedInstanceState);
        getViewModel().token = ApiClient.token(requireContext());
        // gridLayout is read once per view: the mode is 0 when it is set and 1 otherwise. A later
        // change shows only when the view is created again.
        collectFlow(getViewModel().bookmarksFlow, new BookmarkPagingCollector(this, AppSettings.gridLayout ? 0 : 1));
    }
}
