/*
 * Builds Retrofit services for the app's server and caches one per base URL, so a changed URL gets
 * a new client while repeated calls reuse the cached one; it also reads a stored token from the
 * user preferences.
 */
package app.airdrope.android.network

import android.content.Context
import app.airdrope.android.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The server's base URL is a setting ("app_settings" / "base_url"); one Retrofit per base URL.
 */
object ApiClient {
    private val apis = HashMap<String, ApiInterface>()

    @JvmStatic
    @Synchronized
    fun api(context: Context): ApiInterface = baseUrl(context).let { url ->
        apis.getOrPut(url) {
            // Retrofit rejects a base URL whose path doesn't end in '/', throwing
            // IllegalArgumentException.
            Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiInterface::class.java)
        }
    }

    @JvmStatic
    fun setBaseUrl(context: Context, url: String) {
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("base_url", url).apply()
    }

    @JvmStatic
    fun baseUrl(context: Context): String =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("base_url", null)
            ?: context.getString(R.string.base_url)

    @JvmStatic
    fun token(context: Context): String =
        context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", "") ?: ""
}
