/*
 * Invoking it fetches app settings through the repository's api, using the token and headers()
 * without an id.
 */
package repository

class AppSettingsCoroutine(
    private val repository: DefaultErrorRepository,
    private val token: String,
)
{
    suspend operator fun invoke() =
        repository.api.getAppSettings(token, repository.headers())
}
