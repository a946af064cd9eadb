package base

/**
 * The headers every server call carries; headers(id) adds the item the call is about.
 */
abstract class BaseRepository {
    fun headers(): HashMap<String, String> =
        hashMapOf("Content-Type" to "application/json", "X-App-Platform" to "android")

    fun headers(id: String): HashMap<String, String> =
        headers().apply { put("X-Item-Id", id) }
}
