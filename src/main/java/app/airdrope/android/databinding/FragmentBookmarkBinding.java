/*
 * Wraps the fragment_bookmark layout. inflate builds the view tree and hands its root to bind,
 * which looks up the post list view once, so callers use the field instead of repeated
 * findViewById calls.
 */
package app.airdrope.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.airdrope.android.R;

import com.appmysite.baselibrary.posts.AMSPostListComposeView;

/**
 * The views of fragment_bookmark.xml, as view binding writes them.
 */
public final class FragmentBookmarkBinding {
    private final LinearLayout rootView;
    public final AMSPostListComposeView postView;

    private FragmentBookmarkBinding(LinearLayout rootView, AMSPostListComposeView postView) {
        this.rootView = rootView;
        this.postView = postView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the call returns the layout's own root rather
        // than the parent. The parent still supplies layout params, and attaching happens just
        // below when asked.
        View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBookmarkBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        AMSPostListComposeView postView = rootView.findViewById(R.id.postView);
        return new FragmentBookmarkBinding(rootView, postView);
    }
}
