/*
 * Declares the server's HTTP endpoints for Retrofit, which ApiClient turns into a live service;
 * Gson reads each reply into the declared type. Paths have no leading slash, so they resolve under
 * the base URL's own path: a base path /v1/ and "products" give /v1/products. A non-2xx reply
 * throws HttpException and a transport failure throws IOException. Calls that take an
 * Authorization value send it as given, beside the caller's header map.
 */
package app.airdrope.android.network

import app.airdrope.android.network.models.asyncDashboard.AsyncDashboard
import app.airdrope.android.network.models.checkoutFields.MultipleOptionData
import app.airdrope.android.network.models.customer.Customer
import app.airdrope.android.network.models.defaultData.AppSettingsData
import app.airdrope.android.network.models.defaultData.DefaultData
import app.airdrope.android.network.models.defaultData.Language
import app.airdrope.android.network.models.listData.AppItem
import app.airdrope.android.network.models.listData.PageItem
import app.airdrope.android.network.models.orders.Order
import app.airdrope.android.network.models.orders.PaymentMethod
import app.airdrope.android.network.models.orders.ShippingMethod
import app.airdrope.android.network.models.postsData.PostsDataItem
import app.airdrope.android.network.models.productDetails.ProductDetails
import app.airdrope.android.network.models.reviewRating.ReviewRatingData
import app.airdrope.android.network.models.wishlist.AddWishList
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's server. Paged lists take page (from 1) and per_page.
 */
interface ApiInterface {
    /** Answers every bookmarked post id, most recent last. */
    @POST("bookmarks")
    suspend fun addBookmark(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: HashMap<String, Any?>,
    ): Any?

    @GET("bookmarks")
    suspend fun getBookmarkIds(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
    ): List<String>

    /**
     * The request goes out as JSON (product_id and quantity), and the reply is read back into the
     * same shape.
     */
    @POST("wishlist")
    suspend fun addWishList(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body request: AddWishList,
    ): AddWishList

    /**
     * Needs the Authorization value; for example, page 2 with perPage 10 sends page=2&per_page=10.
     */
    @GET("wishlist")
    suspend fun getWishList(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @HeaderMap headers: HashMap<String, String>,
    ): List<ProductDetails>

    /**
     * Its reply fills the static flags that AnimationActivity sets before it asks for default
     * data.
     */
    @GET("app_settings")
    suspend fun getAppSettings(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
    ): AppSettingsData

    /**
     * Returns the dashboard entries; each entry's id, title, image or description may be absent.
     */
    @GET("dashboard")
    suspend fun getAsyncDashboard(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
    ): AsyncDashboard

    /**
     * The body map becomes a JSON object; the reply is read as a single Order.
     */
    @POST("orders")
    suspend fun createOrder(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: HashMap<String, Any?>,
    ): Order

    /**
     * An empty JSON array gives an empty list.
     */
    @GET("orders")
    suspend fun getOrders(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
    ): List<Order>

    /**
     * AnimationActivity asks for this once the app settings arrive, then loads the fonts it names.
     */
    @GET("default_data")
    suspend fun getDefaultData(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
    ): DefaultData

    /** The product's variation whose attributes match the body's (attribute name -> option). */
    @POST("products/{id}/variation")
    suspend fun getNewProduct(
        @Path("id") id: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: HashMap<String, Any?>,
    ): ProductDetails

    /**
     * The id fills the path, so "12" gives products/12.
     */
    @GET("products/{id}")
    suspend fun getProductDetails(
        @Path("id") id: String,
        @HeaderMap headers: HashMap<String, String>,
    ): ProductDetails

    /**
     * Each filter becomes a query parameter through its toString; a null value makes Retrofit
     * throw IllegalArgumentException while building the request.
     */
    @GET("products/{id}/reviews")
    suspend fun getProductReviews(
        @Path("id") id: String,
        @QueryMap filters: HashMap<String, Any?>,
        @HeaderMap headers: HashMap<String, String>,
    ): ReviewRatingData

    /** Adds a review (rating, review) by the signed-in customer; answers the product's reviews. */
    @POST("products/{id}/reviews")
    suspend fun addReview(
        @Path("id") id: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: HashMap<String, Any?>,
    ): ReviewRatingData

    /**
     * Sends no Authorization value, unlike the wish list.
     */
    @GET("products")
    suspend fun getProducts(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @HeaderMap headers: HashMap<String, String>,
    ): List<ProductDetails>

    /**
     * Paged like products, returning post rows instead.
     */
    @GET("posts")
    suspend fun getPosts(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @HeaderMap headers: HashMap<String, String>,
    ): List<PostsDataItem>

    /** ids comma-separated; the posts come in the server's order. */
    @GET("posts")
    suspend fun getPostsByIds(
        @Query("include") ids: String,
        @HeaderMap headers: HashMap<String, String>,
    ): List<PostsDataItem>

    /**
     * Pages and custom pages share the PageItem row shape.
     */
    @GET("pages")
    suspend fun getPages(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @HeaderMap headers: HashMap<String, String>,
    ): List<PageItem>

    /**
     * Differs from getPages only in its path.
     */
    @GET("custom_pages")
    suspend fun getCustomPages(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @HeaderMap headers: HashMap<String, String>,
    ): List<PageItem>

    /**
     * Returns AppItem rows, paged like the other lists.
     */
    @GET("apps")
    suspend fun getMyApps(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @HeaderMap headers: HashMap<String, String>,
    ): List<AppItem>

    /**
     * Not paged; the whole language list comes in one call.
     */
    @GET("languages")
    suspend fun getLanguages(@HeaderMap headers: HashMap<String, String>): List<Language>

    /**
     * Gson fills billing and shipping into Address objects, which keep their defaults when the
     * reply omits them.
     */
    @GET("customer")
    suspend fun getCustomer(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Customer

    /** Fields as the customer's JSON names them; "billing" / "shipping" take a map of address fields. */
    @PUT("customer")
    suspend fun updateCustomer(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body fields: HashMap<String, Any?>,
    ): Customer

    /**
     * The reply is read as a loose map rather than a model, so its keys aren't fixed here.
     */
    @DELETE("customer")
    suspend fun deleteAccount(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Map<String, Any?>

    /**
     * Needs only the extra headers, with no Authorization value.
     */
    @GET("payment_methods")
    suspend fun getPaymentMethods(@HeaderMap headers: HashMap<String, String>): List<PaymentMethod>

    /**
     * Like payment methods, returns a plain list with no paging.
     */
    @GET("shipping_methods")
    suspend fun getShippingMethods(@HeaderMap headers: HashMap<String, String>): List<ShippingMethod>

    /**
     * The field fills the path, so "country" gives checkout_fields/country/options.
     */
    @GET("checkout_fields/{field}/options")
    suspend fun getCheckoutOptions(
        @Path("field") field: String,
        @HeaderMap headers: HashMap<String, String>,
    ): List<MultipleOptionData>
}
