/*
 * Gson models for orders and for payment and shipping methods, with product_id mapped to
 * productId.
 */
package app.airdrope.android.network.models.orders

import com.google.gson.annotations.SerializedName

data class Order(
    val id: Int? = null,
    @SerializedName("product_id") val productId: Int? = null,
    val quantity: Int = 1,
    val total: String? = null,
    val status: String? = null,
)

data class PaymentMethod(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
)

data class ShippingMethod(
    val id: String = "",
    val title: String = "",
    val cost: String? = null,
)
