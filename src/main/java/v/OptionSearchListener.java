/*
 * Filters a list of option entries by name whenever the search text changes. The matching entries
 * are handed to a callback after the result list is made visible. Submitting the query adds no
 * behaviour beyond the default.
 */
package v;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.airdrope.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;

import factory.OptionFilterCallback;

import kotlin.text.StringsKt;

public final class OptionSearchListener implements SearchView.OnQueryTextListener {
    public final RecyclerView recyclerView;
    public final ArrayList options;
    public final OptionFilterCallback listener;

    public OptionSearchListener(RecyclerView recyclerView, ArrayList options, OptionFilterCallback listener) {
        this.recyclerView = recyclerView;
        this.options = options;
        this.listener = listener;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String query) {
        // The list is shown on every change, including when the query is cleared.
        this.recyclerView.setVisibility(View.VISIBLE);
        ArrayList filtered = new ArrayList();
        for (Object option : this.options) {
            // Matching is case-sensitive substring search. A null query becomes empty, and every
            // name contains the empty string, so all options pass. For example, "Re" keeps "Red"
            // but drops "red".
            if (StringsKt.contains(((MultipleOptionData) option).getName(), query == null ? "" : query, false)) {
                filtered.add(option);
            }
        }
        // A fresh list is built on each keystroke, so the callback never receives the original
        // options list itself.
        this.listener.updateOptions(filtered);
        // Returning false leaves SearchView's default handling in place.
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
