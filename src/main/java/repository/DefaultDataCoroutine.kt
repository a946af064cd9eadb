/*
 * Invoking it fetches default data through the repository's api, using the token and headers()
 * without an id.
 */
package repository

class DefaultDataCoroutine(
    private val repository: DefaultErrorRepository,
    private val token: String,
)
{
    suspend operator fun invoke() =
        repository.api.getDefaultData(token, repository.headers())
}
