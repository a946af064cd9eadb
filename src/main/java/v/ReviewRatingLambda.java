/*
 * Calls ReviewRatingComposables.reviewRatingContent again with the review data, two booleans, list
 * and click handler captured at construction. The changedArg passed to invoke is ignored; the
 * saved flags, with bit 1 set, go through updateChangedFlags instead.
 */
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.airdrope.android.network.models.reviewRating.ReviewRatingData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewRatingLambda implements Function2 {
    public final ReviewRatingComposables host;
    public final ReviewRatingData reviewData;
    public final boolean enabled;
    public final List reviews;
    public final boolean expanded;
    public final Function0 onClick;
    /**
     * Changed flags saved from the first call; for example 6 becomes 7 after the OR with 1.
     */
    public final int flags;

    public ReviewRatingLambda(ReviewRatingComposables reviewRatingComposables, ReviewRatingData reviewRatingData, boolean enabled, List reviews, boolean expanded, Function0 onClick, int flags) {
        this.host = reviewRatingComposables;
        this.reviewData = reviewRatingData;
        this.enabled = enabled;
        this.reviews = reviews;
        this.expanded = expanded;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ReviewRatingComposables reviewRatingComposables = this.host;
        ReviewRatingData reviewRatingData = this.reviewData;
        boolean enabled = this.enabled;
        List reviews = this.reviews;
        boolean expanded = this.expanded;
        // Arguments follow the captured order data, enabled, reviews, expanded, onClick; swapping
        // the two booleans would still compile but pass the wrong values.
        reviewRatingComposables.reviewRatingContent(reviewRatingData, enabled, reviews, expanded, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
