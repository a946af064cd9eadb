/*
 * Wraps one add-to-wishlist API call: invoking it sends the token, headers built from the product
 * id, and the request.
 */
package repository

import app.airdrope.android.network.models.wishlist.AddWishList

class AddWishListCoroutine(
    private val repository: ProductDetailsRepository,
    private val token: String,
    private val productId: String,
    private val request: AddWishList,
)
{
    suspend operator fun invoke() =
        repository.api.addWishList(token, repository.headers(productId), request)
}
