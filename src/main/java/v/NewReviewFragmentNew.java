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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;

/**
 * The review form: a rating from 1 to 5 (each tap raises it, after 5 back to 1) and the review
 * text.
 */
public final class NewReviewFragmentNew extends Fragment {
    public final MutableState rating = SnapshotStateKt.mutableStateOf(5, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState reviewText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ComposeView(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ComposeView) view).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1584946694, true, new FragmentComposeLambda(this, 4)));
    }

    public final void reviewContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(-880112365);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, -880112366, true, (Function2) (c, i) -> {
                Composer inner = (Composer) c;
                TextKt.Text__4IGK_g("Write a review", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 196614, 0, 131038);
                int stars = (Integer) rating.getValue();
                LayoutsKt.ActionText("Rating: " + stars + " / 5", () -> {
                    rating.setValue(stars % 5 + 1);
                    return Unit.INSTANCE;
                }, inner, 0);
                TextFieldKt.TextField((String) reviewText.getValue(), text -> {
                    reviewText.setValue(text);
                    return Unit.INSTANCE;
                }, null, false, false, null, new StaticTextLambda("Your review"), null, null, null, false, null, null, null, false, 0, 0, null, null, null, inner, 0, 0, 1048572);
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
