/*
 * Puts each host screen into MainActivity's container with InMainActivity's add, against the
 * server that StubServer.start reuses, and waits with Screen.await until the expected texts
 * appear. Several tests first write to the server, by posting orders or reviews, or write through
 * one screen. They then check that another screen reads the change back. The profile test uses a
 * server process of its own.
 */
package v;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.airdrope.android.R;
import app.airdrope.android.network.ApiClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.InMainActivity;
import support.Screen;
import support.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HostScreensTest extends InMainActivity {
    @Test
    public void homeShowsEachValueOnceItsImageIsIn() throws Exception {
        // The home fragment is awaited before its view is read; that view's first child holds one
        // tile per value.
        Screen.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        ViewGroup values = (ViewGroup) ((ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView()).getChildAt(0);
        Screen.await(() -> Screen.texts(values).size() == 3);
        assertEquals(List.of("New arrivals", "Top sellers", "Sale"), Screen.texts(values));
        for (int i = 0; i < 3; i++) {
            assertTrue(((ImageView) ((ViewGroup) values.getChildAt(i)).getChildAt(0)).getDrawable() != null);
        }
    }

    @Test
    public void ordersFollowTheProgress() throws Exception {
        // Posted straight to the server before the screen exists, so the list must include it on
        // its first load. The surrounding .* lets other orders already on the server match too.
        StubServer.post("orders", "{\"product_id\": 102, \"quantity\": 2}");
        View view = add(new MyOrdersFragment());
        // Right after commitNow, before any response has been handled, the screen shows only the
        // loading text.
        assertEquals(List.of("Loading…"), Screen.texts(view));
        Screen.await(() -> Screen.texts(view).contains("My orders"));
        assertTrue(String.join("|", Screen.texts(view)).matches(".*2 × product 102 · 91\\.00 · pending.*"));
        assertFalse(Screen.texts(view).contains("Loading…"));
    }

    @Test
    public void profileShowsTheSignedInCustomerOnceLoadedAndAfterAnEdit() throws Exception {
        // A fresh server process, so the edit below does not change the customer data that other
        // tests read.
        ApiClient.setBaseUrl(activity, "http://127.0.0.1:" + StubServer.launch(0, "stubs/server/data.json") + "/");
        activity.getSharedPreferences("user", 0).edit().putString("token", "t").commit();
        ProfileFragmentCompose profile = new ProfileFragmentCompose();
        View view = add(profile);
        assertEquals(List.of("Loading…"), Screen.texts(view));
        Screen.await(() -> Screen.texts(view).contains("Maya Lind"));
        assertEquals(List.of("Maya Lind", "maya@example.com", "12 Harbour Road, Bristol BS1 4RN, GB", "0117 496 0000"), Screen.texts(view));
        EditProfileComposeHost edit = new EditProfileComposeHost();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Detaching destroys the profile's view but keeps the fragment, and attaching it later
        // builds a new view; that is why the final wait calls requireView() again.
        fragments.beginTransaction().detach(profile).add(R.id.container, edit).commitNow();
        // The edit form loads the current customer asynchronously, and values[0] holds the first
        // name once it has arrived.
        Screen.await(() -> "Maya".equals(edit.values[0].getValue()));
        edit.values[0].setValue("Mia");
        fragments.beginTransaction().remove(edit).commitNow();
        // The pause gives anything the removed form sends time to reach the server before the
        // profile view is rebuilt.
        Thread.sleep(500);
        fragments.beginTransaction().attach(profile).commitNow();
        Screen.await(() -> Screen.texts(profile.requireView()).contains("Mia Lind"));
    }

    @Test
    public void aTapChoosesThePaymentMethodAndShippingListsItsMethods() throws Exception {
        View payment = add(new PaymentMethodFragment());
        Screen.await(() -> Screen.texts(payment).contains("Card"));
        Screen.click(payment, "Card");
        Screen.await(() -> "card".equals(activity.getSharedPreferences("checkout", 0).getString("payment_method", null)));
        View shipping = add(new ShippingMethodFragment());
        Screen.await(() -> Screen.texts(shipping).containsAll(List.of("Standard · 4.90", "Express · 12.00")));
    }

    /**
     * Returns the view through a one-element array so that callers' lambdas can read it; a local
     * variable assigned later could not be captured.
     */
    private ProductDetailsComposables product(View[] view, String id) {
        ProductDetailsComposables fragment = new ProductDetailsComposables();
        Bundle arguments = new Bundle();
        arguments.putString("product_id", id);
        fragment.setArguments(arguments);
        view[0] = add(fragment);
        return fragment;
    }

    @Test
    public void productShowsValuesAttributesAndReviews() throws Exception {
        View[] view = new View[1];
        product(view, "101");
        // Both the last review and the attribute heading are awaited, so the exact list below is
        // compared only once reviews and attributes are all on screen.
        Screen.await(() -> Screen.texts(view[0]).contains("Ben (4/5): Runs a bit large.") && Screen.texts(view[0]).contains("Colour"));
        assertEquals(List.of("Trail jacket · 59.00", "Waterproof", "Sealed seams", "Packable", "Folds into its pocket",
                "Size", "S", "M", "L", "Colour", "Red", "Blue", "Add to wish list", "Buy", "", "4.5 / 5 (2 ratings)", "Ana (5/5): Dry all day.", "Ben (4/5): Runs a bit large."), Screen.texts(view[0]));
    }

    @Test
    public void buyOrdersTheShownVariationOrTheBaseProductForACombinationNotOffered() throws Exception {
        View[] view = new View[1];
        product(view, "101");
        Screen.await(() -> Screen.texts(view[0]).contains("Colour"));
        // L and Blue together select a variation whose title names both and whose price is 62.00.
        Screen.click(view[0], "L");
        Screen.click(view[0], "Blue");
        Screen.await(() -> Screen.texts(view[0]).contains("Trail jacket - L, Blue · 62.00"));
        Screen.click(view[0], "Buy");
        // The pipes around the order message make it match as a whole text entry, with any order
        // number.
        Screen.await(() -> String.join("|", Screen.texts(view[0])).matches(".*\\|Order \\d+: 62\\.00 \\(pending\\)\\|.*"));
        Screen.click(view[0], "M");
        // With M chosen the screen falls back to the base product at 59.00, and Buy then orders
        // that.
        Screen.await(() -> Screen.texts(view[0]).contains("Trail jacket · 59.00"));
        Screen.click(view[0], "Buy");
        Screen.await(() -> String.join("|", Screen.texts(view[0])).matches(".*\\|Order \\d+: 59\\.00 \\(pending\\)\\|.*"));
    }

    @Test
    public void theWishListHoldsWhatTheProductScreenAdded() throws Exception {
        View[] view = new View[1];
        product(view, "103");
        Screen.await(() -> Screen.texts(view[0]).contains("Wool beanie · 18.00"));
        Screen.click(view[0], "Add to wish list");
        Screen.await(() -> Screen.texts(view[0]).contains("Added to wish list"));
        View wishList = add(new WishListFragment());
        Screen.await(() -> Screen.texts(wishList).containsAll(List.of("Wool beanie", "18.00")));
        assertEquals(List.of("Wishlist", "Wool beanie", "18.00"), Screen.texts(wishList));
    }

    @Test
    public void aSentReviewShowsUnderTheProduct() throws Exception {
        NewReviewFragmentNew form = new NewReviewFragmentNew();
        Bundle arguments = new Bundle();
        arguments.putString("product_id", "102");
        form.setArguments(arguments);
        View view = add(form);
        Screen.await(() -> Screen.texts(view).contains("Rating: 5 / 5"));
        assertTrue(Screen.texts(view).contains("Your review"));
        // Tapping the rating text changes it from the default 5; the review read back under
        // product 102 carries 1/5.
        Screen.click(view, "Rating: 5 / 5");
        form.reviewText.setValue("Fits well.");
        Screen.click(view, "Send");
        Screen.await(() -> Screen.texts(view).contains("Thanks for your review"));
        View[] product = new View[1];
        product(product, "102");
        Screen.await(() -> String.join("|", Screen.texts(product[0])).matches(".*\\(1/5\\): Fits well\\..*"));
    }

    @Test
    public void reviewsShowTwoUntilExpandedThenAllOfMoreThanTen() throws Exception {
        // Eleven reviews are posted first, so the count of 11 below shows the expanded list is not
        // capped at ten.
        for (int i = 0; i < 11; i++) {
            StubServer.post("products/103/reviews", "{\"rating\": 4, \"review\": \"Warm\"}");
        }
        View[] view = new View[1];
        product(view, "103");
        Screen.await(() -> Screen.texts(view[0]).contains("See all reviews"));
        assertEquals(2, Screen.texts(view[0]).stream().filter(text -> text.endsWith("(4/5): Warm")).count());
        Screen.click(view[0], "See all reviews");
        Screen.await(() -> Screen.texts(view[0]).contains("Show less"));
        assertEquals(11, Screen.texts(view[0]).stream().filter(text -> text.endsWith("(4/5): Warm")).count());
    }
}
