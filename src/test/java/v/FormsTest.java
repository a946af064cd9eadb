/*
 * Exercises the Compose forms inside MainActivity through the Compose test rule. show swaps a
 * fragment into the container, and the helpers find nodes by exact text or by their set-text
 * action. editFirstName seeds a first name in a named SharedPreferences file, edits it through one
 * form and checks that the next form shows the edit. The option tests instead drive
 * CheckoutOptionsFragment's SearchView and read its RecyclerView through Screen.
 */
package v;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.airdrope.android.R;
import app.airdrope.android.network.ApiClient;
import app.airdrope.android.ui.activities.MainActivity;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Screen;
import support.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    @Rule
    public final AndroidComposeTestRule<?, MainActivity> rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class, EmptyCoroutineContext.INSTANCE);

    private void show(Fragment fragment) {
        // Replacing with an empty Fragment first takes the current fragment out before the next
        // one is added, so showing the same form class again gives a new instance after the old
        // one is gone.
        rule.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new Fragment()).commitNow();
        rule.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    private SemanticsNodeInteraction text(String text) {
        // The three false flags ask for an exact, case-sensitive match in the merged tree.
        return FindersKt.onNodeWithText(rule, text, false, false, false);
    }

    private void click(String text) {
        ActionsKt.performClick(text(text));
    }

    private SemanticsNodeInteraction textField() {
        // Matches the node that has a set-text action; acting on it expects exactly one such field
        // on screen.
        return rule.onNode(FiltersKt.hasSetTextAction(), false);
    }

    /** The saved first name is shown; an edit is saved and shown by the next form. */
    private SharedPreferences editFirstName(String prefsName, Supplier<Fragment> form) {
        SharedPreferences prefs = rule.getActivity().getSharedPreferences(prefsName, 0);
        prefs.edit().putString("first_name", "Ann").apply();
        show(form.get());
        click("Ann");
        TextActionsKt.performTextReplacement(textField(), "Bea");
        // The form is shown again as a new instance, so "Bea" can only come from what the first
        // form saved.
        show(form.get());
        text("Bea").assertExists(null);
        assertEquals("Bea", prefs.getString("first_name", null));
        return prefs;
    }

    @Test
    public void shippingForm() {
        editFirstName("shipping", ShippingDetailsComposeHost::new);
    }

    @Test
    public void editProfile() throws Exception {
        // A server process of its own, loaded from the same data file, so the writes in this test
        // reach no other test's server.
        String url = "http://127.0.0.1:" + StubServer.launch(0, "stubs/server/data.json") + "/";
        ApiClient.setBaseUrl(rule.getActivity(), url);
        editFirstName("profile", EditProfileComposeHost::new);
        rule.getActivity().getSharedPreferences("user", 0).edit().putString("token", "t").commit();
        show(new Fragment());
        // Gives any request sent as the form was removed time to reach the server. The customer is
        // then read directly over HTTP and must still have the first name Maya.
        Thread.sleep(500);
        assertEquals("Maya", new JSONObject(new String(new URL(url + "customer").openStream().readAllBytes())).getString("first_name"));
    }

    @Test
    public void billingFormAndItsDropdowns() throws Exception {
        StubServer.start();
        SharedPreferences prefs = editFirstName("billing", BillingDetailsComposeHost::new);
        click("Country");
        // The country list loads asynchronously, so the test waits up to 10 s for "Germany" to
        // appear before picking it.
        rule.waitUntil(10000, () -> !FindersKt.onAllNodesWithText(rule, "Germany", false, false, false).fetchSemanticsNodes(false, "").isEmpty());
        click("Germany");
        text("France").assertDoesNotExist();
        click("State");
        rule.waitUntil(10000, () -> !FindersKt.onAllNodesWithText(rule, "Wales", false, false, false).fetchSemanticsNodes(false, "").isEmpty());
        TextActionsKt.performTextInput(textField(), "sco");
        text("Wales").assertDoesNotExist();
        click("Scotland");
        text("Wales").assertDoesNotExist();
        text("Germany").assertExists(null);
        click("State");
        text("Wales").assertExists(null);
        textField().assertExists(null);
        // The reopened state list shows all its entries again, with its search field. "zz" matches
        // nothing and shows "No match" without changing the chosen state, as the stored values
        // below confirm.
        TextActionsKt.performTextInput(textField(), "zz");
        text("No match").assertExists(null);
        show(new Fragment());
        assertEquals("Germany", prefs.getString("country", null));
        assertEquals("Scotland", prefs.getString("state", null));
    }

    @Test
    public void optionSearch() throws Exception {
        StubServer.start();
        CheckoutOptionsFragment given = CheckoutOptionsFragment.newInstance("colour", false, new ArrayList<>(Arrays.asList("Red", "Green", "Blue")));
        show(given);
        // Filtering is a case-sensitive substring match: "re" is in "Green" but not in "Red" or
        // "Blue", and an empty query keeps all three.
        assertEquals(Arrays.asList("Green"), search(given, "re"));
        assertEquals(Arrays.asList("Red", "Green", "Blue"), search(given, ""));
        assertEquals(Arrays.asList(), search(given, "zz"));
        // With an empty option list this fragment fills its list from the server, so the test
        // waits until four entries are drawn before searching.
        CheckoutOptionsFragment served = CheckoutOptionsFragment.newInstance("country", true, new ArrayList<>());
        show(served);
        Screen.await(() -> Screen.texts(((ViewGroup) served.getView()).getChildAt(1)).size() == 4);
        assertEquals(Arrays.asList("United Kingdom", "United States"), search(served, "United"));
    }

    private List<String> search(CheckoutOptionsFragment fragment, String query) throws InterruptedException {
        ViewGroup layout = (ViewGroup) fragment.getView();
        ((SearchView) layout.getChildAt(0)).setQuery(query, false);
        RecyclerView list = (RecyclerView) layout.getChildAt(1);
        // Waits until the RecyclerView has laid out a child for every adapter item, so the texts
        // read cover the whole filtered list.
        Screen.await(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return Screen.texts(list);
    }
}
