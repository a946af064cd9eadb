/*
 * Billing form hosted as a ComposeView inside a ScrollView. values holds one state per KEYS entry.
 * form fills it from the "billing" preferences in onCreateView, and save writes it back in
 * onPause. editing holds the key of the one text field being edited. onCreate starts one
 * BillingViewModel for "country" and one for "state", each feeding its options into choices[0] or
 * choices[1]. displayUi draws seven text fields through field, then the two dropdowns through
 * dropdown; these helpers are static and take all their state as arguments.
 */
package v;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.checkoutFields.MultipleOptionData;

import java.util.List;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import repository.BillingRepository;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import viewmodel.BillingViewModel;

/**
 * The billing address form. The address is kept in the "billing" preferences, one key per field,
 * and saved when the screen is left; country and state are chosen from the server's options.
 * The static helpers draw the rows of the app's forms (billing, shipping, edit profile).
 */
public final class BillingDetailsComposeHost extends Fragment {
    /**
     * The order is fixed. Indexes 0 to 6 are text fields, and 7 and 8 are the dropdowns. values,
     * the labels in displayUi and the model keys KEYS[7 + i] all use these positions, so KEYS[8]
     * is "state" and pairs with choices[1].
     */
    static final String[] KEYS = {"first_name", "last_name", "address_1", "city", "postcode", "phone", "email", "country", "state"};

    public long contentColor = ColorKt.Color(0xFF1B1B1FL);
    public long textColor = ColorKt.Color(0xFF44474EL);
    /**
     * Null until form fills it in onCreateView. displayUi and onPause read it, so both rely on the
     * view having been created.
     */
    final MutableState[] values = new MutableState[KEYS.length];
    /**
     * "" matches no key, so every field starts as a row.
     */
    final MutableState editing = state("");
    /**
     * Index 0 is the country dropdown and index 1 the state dropdown, in open, search and choices
     * alike.
     */
    final MutableState[] open = {state(false), state(false)};
    final MutableState[] search = {state(""), state("")};
    /**
     * Start empty, so an open dropdown shows only its no-match content until options arrive.
     */
    final MutableState[] choices = {state(CollectionsKt.emptyList()), state(CollectionsKt.emptyList())};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this, new RepositoryViewModelFactory(new BillingRepository(ApiClient.api(requireContext())), requireActivity().getApplication()));
        for (int i = 0; i < 2; i++) {
            // The key keeps the two models apart; without it, both calls would return one shared
            // BillingViewModel.
            BillingViewModel model = provider.get(KEYS[7 + i], BillingViewModel.class);
            // Each options update replaces that dropdown's list, and setting the state redraws it.
            model.options.observe(this, choices[i]::setValue);
            model.loadCheckoutOptions(KEYS[7 + i]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        // The content composes only once the view is attached, which is after form below has
        // filled values.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1548253473, true, (Function2) (composer, changed) -> {
            displayUi((Composer) composer);
            return Unit.INSTANCE;
        }));
        return form(this, "billing", KEYS, values, view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause writes all nine fields, changed or not.
        save(this, "billing", KEYS, values);
    }

    public final void displayUi(Composer composer) {
        LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, 1137613472, true, (Function2) (c0, changed) -> {
            Composer c = (Composer) c0;
            // Drawn first, above the fields.
            ComposableLambdaCache.lambda1.invoke(c, 0);
            // Seven labels for KEYS 0 to 6, matched by index. lambda7 and lambda8 label the
            // dropdowns instead.
            Function2[] labels = {ComposableLambdaCache.lambda2, ComposableLambdaCache.lambda3, ComposableLambdaCache.lambda4, ComposableLambdaCache.lambda5, ComposableLambdaCache.lambda6, ComposableLambdaCache.lambda9, ComposableLambdaCache.lambda10};
            for (int i = 0; i < labels.length; i++) {
                // The value text is picked by position: 0 and 1 use the title lambda, 2 to 4 the
                // subtitle and 5 and 6 the footer. So "city", at index 3, gets a subtitle.
                Function2 text = i < 2 ? ComposableLambdaKt.composableLambda(c, 734677252, true, new BillingDetailsTitleLambda(this, values[i]))
                        : i < 5 ? ComposableLambdaKt.composableLambda(c, -2007202683, true, new BillingDetailsSubtitleLambda(this, values[i]))
                        : ComposableLambdaKt.composableLambda(c, -454115322, true, new BillingDetailsFooterLambda(this, values[i]));
                field(c, editing, KEYS[i], values[i], labels[i], text);
            }
            // Country uses mode 0 and its own arrow icon; state uses mode 1 and lambda13. Both
            // share the search label, the search icon and the no-match content.
            dropdown(c, values[7], open[0], search[0], choices[0], 0, ComposableLambdaCache.lambda7,
                    ComposableLambdaKt.composableLambda(c, -865682426, true, new BillingDetailsParagraphText(this, values[7])),
                    ComposableLambdaKt.composableLambda(c, 841494316, true, new BillingDetailsArrowIcon(this)),
                    ComposableLambdaCache.lambda11, ComposableLambdaCache.lambda12, ComposableLambdaCache.lambda14);
            dropdown(c, values[8], open[1], search[1], choices[1], 1, ComposableLambdaCache.lambda8,
                    ComposableLambdaKt.composableLambda(c, 1478373327, true, new BillingDetailsTextLambda(this, values[8])),
                    ComposableLambdaCache.lambda13, ComposableLambdaCache.lambda11, ComposableLambdaCache.lambda12, ComposableLambdaCache.lambda14);
            return Unit.INSTANCE;
        }), composer, 0);
    }

    /**
     * Uses structural equality, so setting a value equal to the current one does not recompose.
     */
    static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Reads the saved values into the states; the form scrolls. */
    static View form(Fragment host, String prefsName, String[] keys, MutableState[] values, ComposeView content) {
        SharedPreferences prefs = host.requireContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        for (int i = 0; i < keys.length; i++) {
            // A key with nothing saved reads as "", so values never holds null and save can cast
            // each one to String.
            values[i] = state(prefs.getString(keys[i], ""));
        }
        // The ComposeView is the ScrollView's only child, as ScrollView allows just one.
        ScrollView scroll = new ScrollView(host.requireContext());
        scroll.addView(content);
        return scroll;
    }

    static void save(Fragment host, String prefsName, String[] keys, MutableState[] values) {
        // All keys are rewritten in one edit, and apply() writes it in the background.
        SharedPreferences.Editor editor = host.requireContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keys.length; i++) {
            editor.putString(keys[i], (String) values[i].getValue());
        }
        editor.apply();
    }

    /** A row with the label over the value and an optional trailing icon; a tap runs onClick. */
    static void row(Composer c, Function2 label, Function2 value, Function2 icon, Function0 onClick) {
        // A DropdownMenuItem serves as the clickable row. The label and value stack in a
        // VerticalList, with the icon after them when one is given.
        AndroidMenu_androidKt.DropdownMenuItem(onClick, null, false, null, null, (Function3) (scope, rc, changed) -> {
            LayoutsKt.VerticalList((Function2) (c2, changed2) -> {
                label.invoke(c2, 0);
                value.invoke(c2, 0);
                return Unit.INSTANCE;
            }, (Composer) rc, 0);
            if (icon != null) {
                icon.invoke(rc, 0);
            }
            return Unit.INSTANCE;
        }, c, 0, 30);
    }

    static void textField(Composer c, MutableState value, Function2 label, Function2 leadingIcon) {
        // Each keystroke writes the text straight into the state, which save later stores.
        OutlinedTextFieldKt.OutlinedTextField((String) value.getValue(), (Function1) text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, null, false, false, null, label, null, leadingIcon, null, false, null, null, null, false, 0, 0, null, null, null, c, 0, 0, leadingIcon == null ? 0xFFFBC : 0xFFEBC);
    }

    /** A text field of a form: shown as a row, edited in place once tapped. */
    static void field(Composer c, MutableState editing, String key, MutableState value, Function2 label, Function2 valueText) {
        // Only the field whose key equals editing is a text field. Tapping another row moves
        // editing to that key, so the previous field goes back to a row. Example: tapping "city"
        // makes city editable on the next composition.
        boolean edited = key.equals(editing.getValue());
        // Separate group keys for the two branches keep their remembered slots apart when a field
        // switches between row and text field.
        c.startReplaceGroup(edited ? 2 : 1);
        if (edited) {
            textField(c, value, label, null);
        } else {
            row(c, label, valueText, null, () -> {
                editing.setValue(key);
                return Unit.INSTANCE;
            });
        }
        c.endReplaceGroup();
    }

    /** A dropdown of a form: the row opens a search field over the matching choices. */
    static void dropdown(Composer c, MutableState value, MutableState open, MutableState search, MutableState choices, int mode,
                         Function2 label, Function2 valueText, Function2 arrow, Function2 searchLabel, Function2 searchIcon, Function2 noMatch) {
        row(c, label, valueText, arrow, () -> {
            // Each tap flips the dropdown between open and closed.
            open.setValue(!(Boolean) open.getValue());
            return Unit.INSTANCE;
        });
        boolean shown = (Boolean) open.getValue();
        c.startReplaceGroup(shown ? 2 : 1);
        if (shown) {
            textField(c, search, searchLabel, searchIcon);
            boolean none = true;
            for (Object option : (List) choices.getValue()) {
                String choice = ((MultipleOptionData) option).getName();
                // Case-insensitive substring match, so an empty search matches every choice. For
                // example, "ind" matches both "India" and "Indonesia".
                if (StringsKt.contains(choice, (String) search.getValue(), true)) {
                    none = false;
                    AndroidMenu_androidKt.DropdownMenuItem(new FontLoadAction(value, choice, open, search, mode), null, false, null, null, (Function3) (scope, rc, changed) -> {
                        TextKt.Text__4IGK_g(choice, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) rc, 0, 0, 131070);
                        return Unit.INSTANCE;
                    }, c, 0, 30);
                }
            }
            // Shown when no choice matched, including while choices is still empty.
            if (none) {
                noMatch.invoke(c, 0);
            }
        }
        c.endReplaceGroup();
    }
}
