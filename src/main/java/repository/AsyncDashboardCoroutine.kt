/*
 * Invoking it fetches the async dashboard through the repository's api, using the token and
 * headers() without an id.
 */
package repository

class AsyncDashboardCoroutine(
    private val repository: DefaultErrorRepository,
    private val token: String,
)
{
    suspend operator fun invoke() =
        repository.api.getAsyncDashboard(token, repository.headers())
}
