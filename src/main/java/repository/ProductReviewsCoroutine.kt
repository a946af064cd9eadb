/*
 * Fetches reviews for product id. The filters map goes as the second argument, ahead of headers(),
 * and no token is passed.
 */
package repository

class ProductReviewsCoroutine(
    private val repository: ProductDetailsRepository,
    private val id: String,
    private val filters: HashMap<String, Any?>,
)
{
    suspend operator fun invoke() =
        repository.api.getProductReviews(id, filters, repository.headers())
}
