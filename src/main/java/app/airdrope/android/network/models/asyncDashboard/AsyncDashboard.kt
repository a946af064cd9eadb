/*
 * Gson models for the dashboard reply, plus the name-and-options Attribute that product details
 * also use.
 */
package app.airdrope.android.network.models.asyncDashboard

data class AsyncDashboard(val values: List<Value> = emptyList())

data class Value(
    val id: Int? = null,
    val title: String? = null,
    val image: String? = null,
    val description: String? = null,
)

data class Attribute(
    val name: String = "",
    val options: List<String> = emptyList(),
)
