/*
 * Invoking it sends body to getNewProduct for id, with headers() built without an id and no token
 * passed.
 */
package repository

class NewProductCoroutine(
    private val repository: ProductDetailsRepository,
    private val id: String,
    private val body: HashMap<String, Any?>
)
{
    suspend operator fun invoke() =
        repository.api.getNewProduct(id, repository.headers(), body)
}
