/*
 * Filters a fixed option list as the user types in a SearchView, makes the results RecyclerView
 * visible, and pushes the matching subset to a callback. Submitting a query only returns false.
 */
package v;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.airdrope.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;

import factory.OptionFilterCallback;

import kotlin.text.StringsKt;

public final class MultipleOptionSearchListener implements SearchView.OnQueryTextListener {
    public final RecyclerView recyclerView;
    public final ArrayList options;
    public final OptionFilterCallback callback;

    public MultipleOptionSearchListener(RecyclerView recyclerView, ArrayList options, OptionFilterCallback callback) {
        this.recyclerView = recyclerView;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        recyclerView.setVisibility(View.VISIBLE);
        ArrayList list = new ArrayList();
        for (Object option : options) {
            MultipleOptionData it = (MultipleOptionData) option;
            // This is a case-sensitive substring match on the name. A null query becomes "", which
            // matches every name, so clearing the search restores all options. For names Red and
            // Blue, the query "Re" keeps only Red, while "re" keeps none.
            if (StringsKt.contains(it.getName(), newText == null ? "" : newText, false)) {
                list.add(option);
            }
        }
        // A fresh list goes to the callback on each keystroke; this class never modifies the
        // options list itself.
        callback.updateOptions(list);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
