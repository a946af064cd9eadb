/*
 * Wraps the fragment_post_compose_list layout: inflate builds the views and hands the root to
 * bind, which resolves the post list view once and keeps it with the root.
 */
package app.airdrope.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.airdrope.android.R;

import com.appmysite.baselibrary.posts.AMSPostListComposeView;

/**
 * The views of fragment_post_compose_list.xml, as view binding writes them.
 */
public final class FragmentPostComposeListBinding {
    private final LinearLayout rootView;
    public final AMSPostListComposeView postView;

    private FragmentPostComposeListBinding(LinearLayout rootView, AMSPostListComposeView postView) {
        this.rootView = rootView;
        this.postView = postView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPostComposeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A detached inflate returns the layout's root rather than the parent; attaching is done
        // afterwards, when asked.
        View root = inflater.inflate(R.layout.fragment_post_compose_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPostComposeListBinding bind(View view) {
        // Throws ClassCastException if the layout's root isn't a LinearLayout.
        LinearLayout rootView = (LinearLayout) view;
        AMSPostListComposeView postView = rootView.findViewById(R.id.postView);
        return new FragmentPostComposeListBinding(rootView, postView);
    }
}
