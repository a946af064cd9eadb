/*
 * Gson model of one checkout option: a name and an optional value.
 */
package app.airdrope.android.network.models.checkoutFields

data class MultipleOptionData(
    val name: String = "",
    val value: String? = null,
)
