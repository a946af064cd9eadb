/*
 * Gson models of the start-up data (fonts and languages), of a language row, and of the app
 * settings flags.
 */
package app.airdrope.android.network.models.defaultData

import com.google.gson.annotations.SerializedName

data class DefaultData(
    @SerializedName("heading_font") val headingFont: String? = null,
    @SerializedName("paragraph_font") val paragraphFont: String? = null,
    @SerializedName("default_language") val defaultLanguage: String = "en",
    val languages: List<Language> = emptyList(),
)

data class Language(
    val code: String = "",
    val name: String = "",
)

data class AppSettingsData(
    @SerializedName("wishlist_enabled") val wishlistEnabled: Boolean = false,
    @SerializedName("hide_profile_icon") val hideProfileIcon: Boolean? = null,
    @SerializedName("post_layout") val postLayout: String = "list",
)
