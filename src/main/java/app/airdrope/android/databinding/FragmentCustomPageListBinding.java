/*
 * Wraps the fragment_custom_page_list layout, which holds both a plain ComposeView and a page-list
 * view. bind looks both up under the root LinearLayout, and inflate feeds its newly built tree
 * into bind.
 */
package app.airdrope.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;

import app.airdrope.android.R;

import com.appmysite.baselibrary.pages.AMSPageListComposeView;

/**
 * The views of fragment_custom_page_list.xml, as view binding writes them.
 */
public final class FragmentCustomPageListBinding {
    private final LinearLayout rootView;
    public final ComposeView composeView;
    public final AMSPageListComposeView amsPageListView;

    private FragmentCustomPageListBinding(LinearLayout rootView, ComposeView composeView, AMSPageListComposeView amsPageListView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.amsPageListView = amsPageListView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCustomPageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return the layout's root, which bind needs; with true
        // it would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_custom_page_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCustomPageListBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        // findViewById casts to the declared type, so an id on a view of another class throws
        // ClassCastException here.
        ComposeView composeView = rootView.findViewById(R.id.composeView);
        AMSPageListComposeView amsPageListView = rootView.findViewById(R.id.amsPageListView);
        return new FragmentCustomPageListBinding(rootView, composeView, amsPageListView);
    }
}
