/*
 * Draws a product's rating block: a bold summary of average and count, one text line per shown
 * review, then an optional link. It follows the Compose calling convention by hand: it opens a
 * restart group, merges each argument's change state into dirty, and either skips or hands the
 * body to VerticalList as a remembered composable lambda. On the way out it registers an object
 * holding this call's arguments, so the runtime can rerun just this block.
 */
package v;

import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;

import app.airdrope.android.network.models.reviewRating.Review;
import app.airdrope.android.network.models.reviewRating.ReviewRatingData;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The product's rating: average and count, the reviews (all when expanded, else the first two)
 * and, when enabled and there are more than two, a "See all reviews" / "Show less" link that runs
 * onClick.
 */
public final class ReviewRatingComposables {

    public final void reviewRatingContent(ReviewRatingData data, boolean enabled, List reviews, boolean expanded, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1417372553);
        int dirty = changed;
        // Each argument has its own three-bit slot in changed, and 14 masks the first slot. When
        // the caller left a slot unknown, the composer compares the argument and sets 4 for
        // changed or 2 for same.
        if ((changed & 14) == 0) dirty |= composer.changed(data) ? 4 : 2;
        if ((changed & 112) == 0) dirty |= composer.changed(enabled) ? 32 : 16;
        if ((changed & 896) == 0) dirty |= composer.changed(reviews) ? 256 : 128;
        if ((changed & 7168) == 0) dirty |= composer.changed(expanded) ? 2048 : 1024;
        if ((changed & 57344) == 0) dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        // Skipped only when nothing is forced and every argument reports "same".
        if ((dirty & 28087) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 body = (Function2) (c, ch) -> {
                Composer inner = (Composer) c;
                if ((((Number) ch).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Locale.US keeps a dot as the decimal mark, so an average of 4.26 with 12 ratings
                // reads "4.3 / 5 (12 ratings)".
                String summary = String.format(Locale.US, "%.1f / 5 (%d ratings)", data.getAverageRating(), data.getRatingCount());
                TextKt.Text__4IGK_g(summary, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 131038);
                // With 5 reviews this is 2 when collapsed and 5 when expanded. With one review it
                // is 1 either way, and an empty list draws no rows.
                int shown = expanded ? reviews.size() : Math.min(2, reviews.size());
                for (int i = 0; i < shown; i++) {
                    Review review = (Review) reviews.get(i);
                    // The group is keyed by the review itself, so each row's slots move with it if
                    // the list is reordered.
                    inner.startMovableGroup(-1417372554, review);
                    TextKt.Text__4IGK_g(review.getReviewer() + " (" + review.getRating() + "/5): " + review.getReview(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 131070);
                    inner.endMovableGroup();
                }
                // The group keeps the link's slots in one place whether or not the link is drawn.
                inner.startReplaceGroup(-1417372555);
                if (enabled && reviews.size() > 2) {
                    LayoutsKt.ActionText(expanded ? "Show less" : "See all reviews", onClick, inner, 0);
                }
                inner.endReplaceGroup();
                return Unit.INSTANCE;
            };
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, -1417372556, true, body), composer, 6);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReviewRatingLambda(this, data, enabled, reviews, expanded, onClick, changed));
        }
    }
}
