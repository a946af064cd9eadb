/*
 * Gson models of a product's rating summary and its reviews; a missing average or count reads as
 * zero.
 */
package app.airdrope.android.network.models.reviewRating

import com.google.gson.annotations.SerializedName

data class ReviewRatingData(
    @SerializedName("average_rating") val averageRating: Double = 0.0,
    @SerializedName("rating_count") val ratingCount: Int = 0,
    val reviews: List<Review> = emptyList(),
)

data class Review(
    val reviewer: String = "",
    val rating: Int = 0,
    val review: String = "",
)
