/*
 * Wraps the fragment_cart layout: bind finds the root LinearLayout and the title bar once, and
 * inflate builds the tree and routes it through bind, so both paths give the same shape.
 */
package app.airdrope.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.airdrope.android.R;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/**
 * The views of fragment_cart.xml, as view binding writes them.
 */
public final class FragmentCartBinding {
    private final LinearLayout rootView;
    public final AMSTitleBar amsTitleBar;

    private FragmentCartBinding(LinearLayout rootView, AMSTitleBar amsTitleBar) {
        this.rootView = rootView;
        this.amsTitleBar = amsTitleBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCartBinding bind(View view) {
        // The root must be a LinearLayout or this cast throws ClassCastException; a missing
        // amsTitleBar id leaves the field null.
        LinearLayout rootView = (LinearLayout) view;
        AMSTitleBar amsTitleBar = rootView.findViewById(R.id.amsTitleBar);
        return new FragmentCartBinding(rootView, amsTitleBar);
    }
}
