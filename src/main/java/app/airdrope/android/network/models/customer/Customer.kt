/*
 * Gson models of a customer and of the address shape that its billing and shipping fields share,
 * with snake_case JSON names mapped onto camelCase properties.
 */
package app.airdrope.android.network.models.customer

import com.google.gson.annotations.SerializedName

data class Customer(
    val id: Int? = null,
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    val email: String = "",
    val billing: Address = Address(),
    val shipping: Address = Address(),
)

/**
 * A JSON null on a String property still arrives as null, despite the non-null type.
 */
data class Address(
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("address_1") val address1: String = "",
    val city: String = "",
    val state: String = "",
    val postcode: String = "",
    val country: String = "",
    val email: String? = null,
    val phone: String? = null,
)
