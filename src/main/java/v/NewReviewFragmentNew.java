/*
 * Shows a review form in a ComposeView built in code and sends it through ProductDetailsViewModel.
 * Three snapshot states hold the rating, the typed text and whether a reply came. reviewContent
 * reads all three, so changing any of them recomposes the form. onViewCreated must run before a
 * Send tap can work, because it sets viewModel and wires the reviews observer that flips sent,
 * which swaps the Send action for a thank-you line.
 */
package v;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontWeight;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.network.ApiClient;

import java.util.HashMap;

import factory.RepositoryViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import repository.ProductDetailsRepository;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import viewmodel.ProductDetailsViewModel;

/**
 * The review form for the "product_id" argument: a rating from 1 to 5 (each tap raises it, after 5
 * back to 1) and the review text, sent to the server.
 */
public final class NewReviewFragmentNew extends Fragment {
    /**
     * Starts at 5, so the first tap wraps it round to 1.
     */
    public final MutableState rating = SnapshotStateKt.mutableStateOf(5, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState reviewText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Turns true on any emission of viewModel.reviews and no shown code sets it back to false, so
     * after the first reply Send stays hidden for this fragment instance.
     */
    public final MutableState sent = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private ProductDetailsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ComposeView(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new ProductDetailsRepository(ApiClient.api(requireContext())), requireActivity().getApplication())).get(ProductDetailsViewModel.class);
        viewModel.reviews.observe(getViewLifecycleOwner(), reviews -> sent.setValue(true));
        ((ComposeView) view).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1584946694, true, new FragmentComposeLambda(this, 4)));
    }

    public final void reviewContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(-880112365);
        // Skips only when no changed flags came in and the composer allows skipping; the restart
        // callback below passes changed | 1, so a restarted call is never skipped.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, -880112366, true, (Function2) (c, i) -> {
                Composer inner = (Composer) c;
                TextKt.Text__4IGK_g("Write a review", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 196614, 0, 131038);
                // Reading rating here subscribes this lambda to it; the click handler uses the
                // value captured at this composition, and the recomposition after each tap renews
                // it.
                int stars = (Integer) rating.getValue();
                LayoutsKt.ActionText("Rating: " + stars + " / 5", () -> {
                    // Cycles through 1 to 5: 5 % 5 + 1 = 1, and 3 % 5 + 1 = 4.
                    rating.setValue(stars % 5 + 1);
                    return Unit.INSTANCE;
                }, inner, 0);
                // The field shows reviewText and writes every edit back into it, so the text sent
                // is whatever is typed when Send is tapped.
                TextFieldKt.TextField((String) reviewText.getValue(), text -> {
                    reviewText.setValue(text);
                    return Unit.INSTANCE;
                }, null, false, false, null, new StaticTextLambda("Your review"), null, null, null, false, null, null, null, false, 0, 0, null, null, null, inner, 0, 0, 1048508);
                inner.startReplaceGroup(-880112367);
                if ((Boolean) sent.getValue()) {
                    TextKt.Text__4IGK_g("Thanks for your review", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 131070);
                } else {
                    LayoutsKt.ActionText("Send", () -> {
                        HashMap<String, Object> body = new HashMap<>();
                        // The body is read from the states at tap time; product_id comes from the
                        // fragment arguments, and requireArguments throws if the fragment has
                        // none.
                        body.put("rating", rating.getValue());
                        body.put("review", reviewText.getValue());
                        viewModel.addReview(requireArguments().getString("product_id"), body);
                        return Unit.INSTANCE;
                    }, inner, 0);
                }
                inner.endReplaceGroup();
                return Unit.INSTANCE;
            }), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                reviewContent((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
