/*
 * Wraps the fragment_page_list_compose layout, exposing a refresh button, a plain ComposeView and
 * a page-list view beside the root LinearLayout. inflate creates the tree and passes it to bind,
 * which resolves the three children once; callers then reach them as fields.
 */
package app.airdrope.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;

import app.airdrope.android.R;

import com.appmysite.baselibrary.pages.AMSPageListComposeView;

/**
 * The views of fragment_page_list_compose.xml, as view binding writes them.
 */
public final class FragmentPageListComposeBinding {
    private final LinearLayout rootView;
    public final Button refreshButton;
    public final ComposeView composeView;
    public final AMSPageListComposeView amsPageListView;

    private FragmentPageListComposeBinding(LinearLayout rootView, Button refreshButton, ComposeView composeView, AMSPageListComposeView amsPageListView) {
        this.rootView = rootView;
        this.refreshButton = refreshButton;
        this.composeView = composeView;
        this.amsPageListView = amsPageListView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPageListComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root, which bind casts; the parent, when
        // given, still sets its layout params.
        View root = inflater.inflate(R.layout.fragment_page_list_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPageListComposeBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        // Each lookup returns null when the layout lacks that id, and the matching field is then
        // null.
        Button refreshButton = rootView.findViewById(R.id.refreshButton);
        ComposeView composeView = rootView.findViewById(R.id.composeView);
        AMSPageListComposeView amsPageListView = rootView.findViewById(R.id.amsPageListView);
        return new FragmentPageListComposeBinding(rootView, refreshButton, composeView, amsPageListView);
    }
}
