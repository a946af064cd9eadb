/*
 * Builds a product page from plain Android views plus several ComposeViews and fills it from
 * ProductDetailsViewModel. onViewCreated reads product_id, subscribes to the product details,
 * reviews, chosen variation, wish-list and order results, then requests the product and its
 * reviews. Product details redraw the name, one ComposeView per detail value and one per variation
 * attribute. Picking an option for every attribute loads a variation, whose id then goes into the
 * Buy request. The views are made in onCreateView, but the button handlers read fields set in
 * onViewCreated.
 */
package v;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontWeight;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.asyncDashboard.Attribute;
import app.airdrope.android.network.models.asyncDashboard.Value;
import app.airdrope.android.network.models.productDetails.ProductDetails;
import app.airdrope.android.network.models.reviewRating.ReviewRatingData;
import app.airdrope.android.network.models.wishlist.AddWishList;

import java.util.HashMap;
import java.util.List;

import factory.RepositoryViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import repository.ProductDetailsRepository;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import viewmodel.ProductDetailsViewModel;

/**
 * The product details screen (the "product_id" argument): name and price, the detail values, the
 * variation attributes (choosing an option of each loads that variation), the reviews, and adding
 * to the wish list or buying.
 */
public final class ProductDetailsComposables extends Fragment {
    public final ReviewRatingComposables reviewRating = new ReviewRatingComposables();
    /**
     * Snapshot state read inside the reviews content, so toggleReviews flips it and that content
     * recomposes without new data.
     */
    public final MutableState reviewsExpanded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private final Function0 toggleReviews = () -> {
        reviewsExpanded.setValue(!(Boolean) reviewsExpanded.getValue());
        return Unit.INSTANCE;
    };
    private TextView nameView;
    private LinearLayout detailsLayout;
    private LinearLayout variationsLayout;
    private ComposeView reviewsView;
    private TextView statusView;
    private ProductDetailsViewModel viewModel;
    private String productId;
    /** The shown variation's id; null while the base product shows. */
    private Integer variationId;
    /**
     * Maps each attribute name to its chosen option; a second pick for the same attribute replaces
     * the first, so the map's size counts attributes that have a choice.
     */
    private final HashMap<String, Object> chosen = new HashMap<>();
    /**
     * Set from the latest attribute list; choose compares the size of chosen against it.
     */
    private int attributeCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(requireContext());
        detailsLayout = new LinearLayout(requireContext());
        detailsLayout.setOrientation(LinearLayout.VERTICAL);
        variationsLayout = new LinearLayout(requireContext());
        variationsLayout.setOrientation(LinearLayout.VERTICAL);
        reviewsView = new ComposeView(requireContext());
        statusView = new TextView(requireContext());
        // The action buttons are composed once here; their handlers read viewModel, productId and
        // variationId when tapped, not when built.
        ComposeView actionsView = new ComposeView(requireContext());
        actionsView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1062711348, true, (Function2) (c, i) -> {
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda((Composer) c, 1062711349, true, (Function2) (c2, i2) -> {
                LayoutsKt.ActionText("Add to wish list", () -> {
                    // productId must be a decimal integer string, since Integer.valueOf throws
                    // NumberFormatException otherwise.
                    viewModel.addWishList(ApiClient.token(requireContext()), productId, new AddWishList(Integer.valueOf(productId), 1));
                    return Unit.INSTANCE;
                }, (Composer) c2, 0);
                LayoutsKt.ActionText("Buy", () -> {
                    HashMap<String, Object> body = new HashMap<>();
                    body.put("quantity", 1);
                    // Null while the base product shows, so the order then carries a null
                    // variation_id; after a variation loads, it carries that variation's id.
                    body.put("variation_id", variationId);
                    viewModel.createOrder(ApiClient.token(requireContext()), productId, body);
                    return Unit.INSTANCE;
                }, (Composer) c2, 0);
                return Unit.INSTANCE;
            }), (Composer) c, 6);
            return Unit.INSTANCE;
        }));
        content.addView(nameView);
        content.addView(detailsLayout);
        content.addView(variationsLayout);
        content.addView(actionsView);
        content.addView(statusView);
        // Layout order is name, details, attributes, actions, status line, reviews, and they all
        // scroll together in one ScrollView.
        content.addView(reviewsView);
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(content);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        productId = requireArguments().getString("product_id");
        viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new ProductDetailsRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(ProductDetailsViewModel.class);
        viewModel.productDetails.observe(getViewLifecycleOwner(), this::showProduct);
        viewModel.reviews.observe(getViewLifecycleOwner(), this::showReviews);
        // A null value means no variation is chosen or one is loading; the name then falls back to
        // the last product details, which relies on productDetails already holding a value, since
        // showName reads its fields.
        viewModel.newProduct.observe(getViewLifecycleOwner(), variation -> {
            variationId = variation == null ? null : variation.getId();
            showName(variation == null ? viewModel.productDetails.getValue() : variation);
        });
        viewModel.wishList.observe(getViewLifecycleOwner(), entry -> statusView.setText("Added to wish list"));
        // Each order reply replaces the status line with its id, total and status; a wish-list
        // reply overwrites the same line.
        viewModel.order.observe(getViewLifecycleOwner(), order -> statusView.setText("Order " + order.getId() + ": " + order.getTotal() + " (" + order.getStatus() + ")"));
        viewModel.loadProductDetails(productId);
        HashMap<String, Object> filters = new HashMap<>();
        // Passes the largest int as per_page, so this side sets no page-size limit on the reviews
        // request.
        filters.put("per_page", Integer.MAX_VALUE);
        viewModel.loadReviews(productId, filters);
    }

    private void showName(ProductDetails product) {
        // Example: name Mug and price 12 give "Mug · 12"; a null price shows as null, as Java
        // string concatenation does.
        nameView.setText(product.getName() + " · " + product.getPrice());
    }

    /**
     * Runs only for the base product; variations go through showName alone, so the detail and
     * attribute rows stay those of the base product.
     */
    private void showProduct(ProductDetails product) {
        showName(product);
        inflateDetails(product.getValues());
        showVariationsData(product.getAttributes());
    }

    private void showReviews(ReviewRatingData data) {
        // Each emission sets new content that captures that data; the expanded flag and toggle are
        // shared across emissions, so the open state survives a reload.
        reviewsView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1731069281, true, (Function2) (c, i) -> {
            reviewRating.reviewRatingContent(data, true, data.getReviews(), (Boolean) reviewsExpanded.getValue(), toggleReviews, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
    }

    public final void inflateDetails(List<Value> values) {
        // Clearing first keeps a repeated emission from stacking a second set of rows.
        detailsLayout.removeAllViews();
        for (Value value : values) {
            ComposeView view = new ComposeView(requireContext());
            view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1922438306, true, new ProductDetailsLambda(this, value, 0)));
            detailsLayout.addView(view);
        }
    }

    public final void showVariationsData(List<Attribute> attributes) {
        variationsLayout.removeAllViews();
        // Stored before the rows are built, so choose compares against this list's count.
        attributeCount = attributes.size();
        for (Attribute attribute : attributes) {
            ComposeView view = new ComposeView(requireContext());
            view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-870009650, true, new ProductDetailsLambda(this, attribute, 1)));
            variationsLayout.addView(view);
        }
    }

    public final void detailValueContent(Value value, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1593201744);
        int dirty = changed;
        // When the caller gave no information about value (both bits in 6 clear), compare it here:
        // 4 marks it changed, 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(value) ? 4 : 2;
        }
        // Skips only for an unchanged value with no force bit: dirty 2 gives 2 & 3 = 2 and may
        // skip, while dirty 4 gives 4 & 3 = 0 and redraws.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            twoLines(value.getTitle(), value.getDescription(), composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeUpdateLambda(this, value, changed, 0));
        }
    }

    public final void variationAttributeContent(Attribute attribute, Composer composer, int changed) {
        composer = composer.startRestartGroup(1062711345);
        int dirty = changed;
        // Same change test as detailValueContent, applied to the attribute.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(attribute) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, 1062711347, true, (Function2) (c, i) -> {
                TextKt.Text__4IGK_g(attribute.getName(), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131038);
                // One tappable line per option; every tap records the pick, even a repeat of the
                // same option.
                for (String option : attribute.getOptions()) {
                    LayoutsKt.ActionText(option, () -> {
                        choose(attribute.getName(), option);
                        return Unit.INSTANCE;
                    }, (Composer) c, 0);
                }
                return Unit.INSTANCE;
            }), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeUpdateLambda(this, attribute, changed, 1));
        }
    }

    /** Keeps the chosen option; once each attribute has one, shows the base product until the matching variation comes. */
    private void choose(String attribute, String option) {
        chosen.put(attribute, option);
        // Example with color and size: picking red gives size 1 and nothing loads; picking M gives
        // 2 and the variation loads; picking blue afterwards keeps the size at 2 and loads again.
        if (chosen.size() == attributeCount) {
            // Setting null runs the newProduct observer now, so variationId becomes null and Buy
            // orders the base product until the reply arrives.
            viewModel.newProduct.setValue(null);
            // A copy is sent, so later picks do not change the map the request holds.
            viewModel.loadNewProduct(productId, new HashMap<>(chosen));
        }
    }

    /** A bold title over a plain text. */
    private static void twoLines(String title, String text, Composer composer) {
        LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, 1062711346, true, (Function2) (c, i) -> {
            TextKt.Text__4IGK_g(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131038);
            TextKt.Text__4IGK_g(text == null ? "" : text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        }), composer, 6);
    }
}
