package v;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.R;
import app.airdrope.android.network.models.reviewRating.ReviewRatingData;
import app.airdrope.android.ui.activities.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.Screen;
import support.StubServer;
import viewmodel.ProductDetailsViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HostScreensTest {
    private String url;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        url = StubServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View add(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void homeShowsEachValueOnceItsImageIsIn() throws Exception {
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
        HttpURLConnection post = (HttpURLConnection) new URL(url + "orders").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"product_id\": 102, \"quantity\": 2}".getBytes());
        }
        assertEquals(200, post.getResponseCode());
        View view = add(new MyOrdersFragment());
        assertEquals(List.of("Loading…"), Screen.texts(view));
        Screen.await(() -> Screen.texts(view).contains("My orders"));
        assertTrue(String.join("|", Screen.texts(view)).matches(".*2 × product 102 · 91\\.00 · pending.*"));
        assertFalse(Screen.texts(view).contains("Loading…"));
    }

    private ProductDetailsComposables product(View[] view) {
        ProductDetailsComposables fragment = new ProductDetailsComposables();
        Bundle arguments = new Bundle();
        arguments.putString("product_id", "101");
        fragment.setArguments(arguments);
        view[0] = add(fragment);
        return fragment;
    }

    @Test
    public void productShowsValuesAttributesAndReviews() throws Exception {
        View[] view = new View[1];
        product(view);
        Screen.await(() -> Screen.texts(view[0]).contains("Ben (4/5): Runs a bit large.") && Screen.texts(view[0]).contains("Colour"));
        assertEquals(List.of("Trail jacket · 59.00", "Waterproof", "Sealed seams", "Packable", "Folds into its pocket",
                "Size", "S, M, L", "Colour", "Red, Blue", "4.5 / 5 (2 ratings)", "Ana (5/5): Dry all day.", "Ben (4/5): Runs a bit large."), Screen.texts(view[0]));
    }

    @Test
    public void reviewsShowTwoUntilExpandedAndTheLinkRunsItsHandler() throws Exception {
        View[] view = new View[1];
        ProductDetailsViewModel viewModel = new ViewModelProvider(product(view)).get(ProductDetailsViewModel.class);
        Screen.await(() -> viewModel.reviews.getValue() != null);
        ReviewRatingData data = viewModel.reviews.getValue();
        List<Object> reviews = new ArrayList<>(data.getReviews());
        reviews.addAll(data.getReviews());
        MutableState expanded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        int[] clicks = {0};
        Function0 onClick = () -> {
            clicks[0]++;
            expanded.setValue(true);
            return Unit.INSTANCE;
        };
        ComposeView composeView = new ComposeView(activity);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2) (c, i) -> {
            new ReviewRatingComposables().reviewRatingContent(data, true, reviews, (Boolean) expanded.getValue(), onClick, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        ((ViewGroup) activity.findViewById(R.id.container)).addView(composeView);
        Screen.await(() -> Screen.texts(composeView).contains("See all reviews"));
        assertEquals(4, Screen.texts(composeView).size());
        click(((RootForTest) composeView.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), "See all reviews");
        assertEquals(1, clicks[0]);
        Screen.await(() -> Screen.texts(composeView).contains("Show less"));
        assertEquals(6, Screen.texts(composeView).size());
    }

    private static boolean click(SemanticsNode node, String text) {
        List<?> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.toString().contains(text)) {
            ((Function0) ((AccessibilityAction) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) {
                return true;
            }
        }
        return false;
    }
}
