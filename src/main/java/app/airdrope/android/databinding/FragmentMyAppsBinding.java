/*
 * Wraps the fragment_my_apps layout: bind fetches its single app-list view from under the root
 * LinearLayout, and inflate builds that layout and delegates to bind.
 */
package app.airdrope.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.airdrope.android.R;

import com.appmysite.baselibrary.myapps.AMSMyAppComposeView;

/**
 * The views of fragment_my_apps.xml, as view binding writes them.
 */
public final class FragmentMyAppsBinding {
    private final LinearLayout rootView;
    public final AMSMyAppComposeView amsMyApp;

    private FragmentMyAppsBinding(LinearLayout rootView, AMSMyAppComposeView amsMyApp) {
        this.rootView = rootView;
        this.amsMyApp = amsMyApp;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_apps, parent, false);
        if (attachToParent) {
            // Attaching by hand after a detached inflate keeps root pointing at the layout's own
            // view; a null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyAppsBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        AMSMyAppComposeView amsMyApp = rootView.findViewById(R.id.amsMyApp);
        return new FragmentMyAppsBinding(rootView, amsMyApp);
    }
}
