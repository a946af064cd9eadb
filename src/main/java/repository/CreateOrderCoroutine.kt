/*
 * Invoking it sends body to createOrder with the token and headers built from productId, returning
 * the API's result directly.
 */
package repository

class CreateOrderCoroutine(
    private val repository: ProductDetailsRepository,
    private val token: String,
    private val productId: String,
    private val body: HashMap<String, Any?>,
)
{
    suspend operator fun invoke() =
        repository.api.createOrder(token, repository.headers(productId), body)
}
