/*
 * Invoking it fetches details for product id, with headers() built without an id and no token.
 */
package repository

class ProductDetailsCoroutine(
    private val repository: ProductDetailsRepository,
    private val id: String,
)
{
    suspend operator fun invoke() =
        repository.api.getProductDetails(id, repository.headers())
}
