/*
 * Wraps the fragment_product_list_compose layout, whose root LinearLayout holds a plain
 * ComposeView and a product-list view. Both entry points end in bind: inflate after building the
 * tree, and bind directly for a tree inflated elsewhere; either way the children are looked up
 * once.
 */
package app.airdrope.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;

import app.airdrope.android.R;

import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

/**
 * The views of fragment_product_list_compose.xml, as view binding writes them.
 */
public final class FragmentProductListComposeBinding {
    private final LinearLayout rootView;
    public final ComposeView composeView;
    public final AMSProductListComposeView amsProductListComposeView;

    private FragmentProductListComposeBinding(LinearLayout rootView, ComposeView composeView, AMSProductListComposeView amsProductListComposeView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.amsProductListComposeView = amsProductListComposeView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProductListComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the returned view the layout's own root, which bind requires;
        // the addView call below then attaches it.
        View root = inflater.inflate(R.layout.fragment_product_list_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductListComposeBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        ComposeView composeView = rootView.findViewById(R.id.composeView);
        // Like composeView, this is null if the id is absent and throws ClassCastException if the
        // id names another view class.
        AMSProductListComposeView amsProductListComposeView = rootView.findViewById(R.id.amsProductListComposeView);
        return new FragmentProductListComposeBinding(rootView, composeView, amsProductListComposeView);
    }
}
