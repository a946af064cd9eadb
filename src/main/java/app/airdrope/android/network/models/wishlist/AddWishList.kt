/*
 * Gson model both sent and received by the wish-list add call.
 */
package app.airdrope.android.network.models.wishlist

import com.google.gson.annotations.SerializedName

data class AddWishList(
    @SerializedName("product_id") val productId: Int? = null,
    val quantity: Int = 1,
)
