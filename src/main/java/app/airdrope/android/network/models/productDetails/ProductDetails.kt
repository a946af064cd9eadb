package app.airdrope.android.network.models.productDetails

import app.airdrope.android.network.models.asyncDashboard.Attribute
import app.airdrope.android.network.models.asyncDashboard.Value

/**
 * A product as the product list, the wish list and the details screen get it.
 */
data class ProductDetails(
    val id: Int? = null,
    val name: String = "",
    val price: String? = null,
    val values: List<Value> = emptyList(),
    val attributes: List<Attribute> = emptyList(),
)
