/*
 * Holds the app's view models and the two ways they fetch data. Loader methods wrap
 * BaseViewModel.load around a single suspend call per LiveData. List view models expose Pager
 * flows instead: a ListPagingSource calls a page loader, and each server model is mapped to an
 * AMSListItem. pagedFlow caches these flows in viewModelScope. One checkout options base class is
 * shared by the billing, address and field editor view models.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.airdrope.android.dao.PostEntity
import app.airdrope.android.network.ApiInterface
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
import base.BaseRepository
import com.appmysite.baselibrary.model.AMSListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import repository.*
import retrofit2.HttpException

/**
 * This one value is the Pager page size, the number of rows asked for per page and the threshold
 * that marks the last page.
 */
private const val PAGE_SIZE = 10

/**
 * Runs server calls in viewModelScope: the result goes to its LiveData, a failure to error.
 */
open class BaseViewModel : ViewModel() {
    /**
     * The error LiveData is shared by every load of one view model, so a later failure replaces
     * the message of an earlier one.
     */
    @JvmField val error = MutableLiveData<String?>()

    /**
     * postValue may be called off the main thread. If two results are posted before delivery,
     * observers see only the later one. The Job is returned so a caller can cancel the load.
     */
    protected fun <T> load(target: MutableLiveData<T>, call: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                target.postValue(call())
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                // A 404 reply, for example, posts "HTTP 404".
                error.postValue("HTTP ${e.code()}")
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message.
                error.postValue(e.message ?: e.toString())
            }
        }
    }
}

/**
 * Pages 1, 2, ... of PAGE_SIZE rows; a short page is the last.
 */
private class ListPagingSource(
    private val loadPage: suspend (page: Int, perPage: Int) -> List<AMSListItem>,
) : PagingSource<Int, AMSListItem>() {
    /**
     * There is no refresh key, so each refresh starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AMSListItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AMSListItem> {
        val page = params.key ?: 1
        return try {
            val items = loadPage(page, PAGE_SIZE)
            // Page 1 with 10 items gives prev null and next 2. Page 3 with 4 items gives prev 2
            // and next null. A last page of exactly 10 items leads to one more request, which
            // comes back empty and ends the list.
            LoadResult.Page(items, if (page == 1) null else page - 1, if (items.size < PAGE_SIZE) null else page + 1)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including one in the loader's own work, becomes an error state
            // for the adapter rather than a thrown exception.
            LoadResult.Error(e)
        }
    }
}

/**
 * cachedIn keeps loaded pages for the life of viewModelScope and shares them with later
 * collectors, rather than starting a fresh load for each.
 */
private fun ViewModel.pagedFlow(loadPage: suspend (page: Int, perPage: Int) -> List<AMSListItem>): Flow<PagingData<AMSListItem>> =
    Pager(PagingConfig(pageSize = PAGE_SIZE)) { ListPagingSource(loadPage) }.flow.cachedIn(viewModelScope)

/**
 * Each model keeps its id as text plus two text fields. For products, the second text field is the
 * price.
 */
private fun PostsDataItem.toListItem() = AMSListItem(id.toString(), title, excerpt)
private fun PageItem.toListItem() = AMSListItem(id.toString(), title, excerpt)
private fun AppItem.toListItem() = AMSListItem(id.toString(), name, description)
private fun ProductDetails.toListItem() = AMSListItem(id.toString(), name, price)

class DefaultErrorViewModel(val repository: DefaultErrorRepository, val application: Application) : BaseViewModel() {
    @JvmField val appSettings = MutableLiveData<AppSettingsData>()
    @JvmField val defaultData = MutableLiveData<DefaultData>()
    @JvmField val dashboard = MutableLiveData<AsyncDashboard>()

    // Each loader builds its request object and invokes it at once inside load.
    fun loadAppSettings(token: String) = load(appSettings) { AppSettingsCoroutine(repository, token)() }
    fun loadDefaultData(token: String) = load(defaultData) { DefaultDataCoroutine(repository, token)() }
    fun loadDashboard(token: String) = load(dashboard) { AsyncDashboardCoroutine(repository, token)() }
}

class DetailsViewModel(val repository: DetailsRepository) : BaseViewModel() {
    /** Every bookmarked post id after the last addBookmark. */
    @JvmField val bookmarks = MutableLiveData<ArrayList<*>?>()

    fun addBookmark(token: String, postId: String, body: HashMap<String, Any?>) =
        load(bookmarks) { AddBookmarkCoroutine(repository, token, postId, body)() }
}

class ProductDetailsViewModel(val repository: ProductDetailsRepository) : BaseViewModel() {
    @JvmField val productDetails = MutableLiveData<ProductDetails>()
    /**
     * reviews is written by both loadReviews and addReview, so whichever call finishes last sets
     * the value.
     */
    @JvmField val reviews = MutableLiveData<ReviewRatingData>()
    @JvmField val wishList = MutableLiveData<AddWishList>()
    @JvmField val order = MutableLiveData<Order>()
    @JvmField val newProduct = MutableLiveData<ProductDetails>()

    fun loadProductDetails(id: String) = load(productDetails) { ProductDetailsCoroutine(repository, id)() }
    fun loadReviews(id: String, filters: HashMap<String, Any?>) =
        load(reviews) { ProductReviewsCoroutine(repository, id, filters)() }
    fun addWishList(token: String, productId: String, request: AddWishList) =
        load(wishList) { AddWishListCoroutine(repository, token, productId, request)() }
    fun createOrder(token: String, productId: String, body: HashMap<String, Any?>) =
        load(order) { CreateOrderCoroutine(repository, token, productId, body)() }
    private var newProductLoad: Job? = null

    /**
     * Cancels the job of any previous request first, so only the latest id's load is left running.
     */
    fun loadNewProduct(id: String, body: HashMap<String, Any?>) {
        newProductLoad?.cancel()
        newProductLoad = load(newProduct) { NewProductCoroutine(repository, id, body)() }
    }
    /**
     * The server's reply to adding a review is posted to reviews, replacing the loaded rating
     * data.
     */
    fun addReview(id: String, body: HashMap<String, Any?>) = load(reviews) { repository.api.addReview(id, repository.headers(), body) }
}

class PageListViewModel(val repository: PageListRepository) : ViewModel() {
    /** Not cached: each collection (the first list, each refresh) asks the server again. */
    @JvmField val pagesFlow = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        ListPagingSource { page, perPage -> repository.api.getPages(page, perPage, repository.headers()).map { it.toListItem() } }
    }.flow
}

class CustomPageListViewModel(val repository: CustomPageRepository) : ViewModel() {
    @JvmField val customPagesFlow = pagedFlow { page, perPage ->
        repository.api.getCustomPages(page, perPage, repository.headers()).map { it.toListItem() }
    }
}

class PostListViewModel(val repository: PostListRepository) : ViewModel() {
    /** Each page's posts are also kept in the posts table, where a row already there stays as it is. */
    @JvmField val postsFlow = pagedFlow { page, perPage ->
        val posts = repository.api.getPosts(page, perPage, repository.headers())
        // The insert runs inside the page load, so a failure there turns the whole page into an
        // error. A null post id is stored as 0.
        repository.database.commonDao().insertPosts(posts.map { PostEntity().apply { id = it.id ?: 0; title = it.title } })
        posts.map { it.toListItem() }
    }
}

class MyAppsViewModel(val repository: MyAppsRepository) : ViewModel() {
    @JvmField val appsFlow = pagedFlow { page, perPage ->
        repository.api.getMyApps(page, perPage, repository.headers()).map { it.toListItem() }
    }
}

class ProductListViewModel(val repository: ProductListRepository) : ViewModel() {
    @JvmField val productsFlow = pagedFlow { page, perPage ->
        repository.api.getProducts(page, perPage, repository.headers()).map { it.toListItem() }
    }
}

class ProductListViewModel2(val repository: ProductListRepository) : ViewModel() {
    /** Sent with each page request; set before collecting. */
    @JvmField var token = ""
    /**
     * token is read afresh for each page, so a change shows up in the next request.
     */
    @JvmField val wishListFlow = pagedFlow { page, perPage ->
        repository.api.getWishList(token, page, perPage, repository.headers()).map { it.toListItem() }
    }
}

class BookmarkViewModel(val repository: BookmarkRepository) : ViewModel() {
    /** Sent with each page request; set before collecting. */
    @JvmField var token = ""

    /** The bookmarked posts in the order they were bookmarked. */
    @JvmField val bookmarksFlow = pagedFlow { page, perPage ->
        val ids = repository.api.getBookmarkIds(token, repository.headers()).drop((page - 1) * perPage).take(perPage)
        // The full id list is fetched for every page and cut to that page's slice, so page 2 of 10
        // keeps ids 11 to 20. indexById records each id's place in that slice for the sort below.
        val indexById = LinkedHashMap<Int, Int>()
        ids.forEachIndexed { index, id -> indexById[id.toInt()] = index }
        // An empty slice, past the last bookmark, returns an empty page without asking for posts,
        // and that empty page also ends paging.
        if (ids.isEmpty()) emptyList()
        else repository.api.getPostsByIds(ids.joinToString(","), repository.headers())
            .sortedWith(PostIdOrderComparator(indexById)).map { it.toListItem() }
    }
}

class HomeViewModel(val repository: HomeRepository) : ViewModel()

class ProfileViewModel(val repository: ProfileRepository) : BaseViewModel() {
    @JvmField val customer = MutableLiveData<Customer>()
    @JvmField val deleted = MutableLiveData<Map<String, Any?>>()

    fun loadCustomer(token: String) = load(customer) { repository.api.getCustomer(token, repository.headers()) }
    /**
     * updateCustomer posts to the same customer LiveData, so its observers also see the edited
     * record.
     */
    fun updateCustomer(token: String, fields: HashMap<String, Any?>) =
        load(customer) { repository.api.updateCustomer(token, repository.headers(), fields) }
    fun deleteAccount(token: String) = load(deleted) { repository.api.deleteAccount(token, repository.headers()) }
}

class MyOrdersViewModel(val repository: MyOrdersRepository) : BaseViewModel() {
    @JvmField val orders = MutableLiveData<List<Order>>()

    fun loadOrders(token: String) = load(orders) { repository.api.getOrders(token, repository.headers()) }
}

class PaymentsViewModel(val repository: PaymentsRepository) : BaseViewModel() {
    @JvmField val paymentMethods = MutableLiveData<List<PaymentMethod>>()

    fun loadPaymentMethods() = load(paymentMethods) { repository.api.getPaymentMethods(repository.headers()) }
}

class ShippingViewModel(val repository: ShippingRepository) : BaseViewModel() {
    @JvmField val shippingMethods = MutableLiveData<List<ShippingMethod>>()

    fun loadShippingMethods() = load(shippingMethods) { repository.api.getShippingMethods(repository.headers()) }
}

/** The options of a checkout field, from the server: one piece for the billing, address and field editor screens. */
open class CheckoutOptionsViewModel(private val api: ApiInterface, private val base: BaseRepository) : BaseViewModel() {
    @JvmField val options = MutableLiveData<List<MultipleOptionData>>()

    /**
     * The field name picks which options come back. All results go to one options LiveData, so a
     * screen that needs two fields needs two instances.
     */
    fun loadCheckoutOptions(field: String) = load(options) { api.getCheckoutOptions(field, base.headers()) }
}

/**
 * Each subclass passes its repository's api, and the repository itself as the source of request
 * headers.
 */
class BillingViewModel(val repository: BillingRepository) : CheckoutOptionsViewModel(repository.api, repository)
class AddressViewModel(val repository: AddressRepository) : CheckoutOptionsViewModel(repository.api, repository)
class FieldEditorViewModel(val repository: FieldEditorRepository) : CheckoutOptionsViewModel(repository.api, repository)

class MenuViewModel(val repository: MenuRepository) : BaseViewModel() {
    @JvmField val languages = MutableLiveData<List<Language>>()

    fun loadLanguages() = load(languages) { repository.api.getLanguages(repository.headers()) }
}

/**
 * The view models from here on hold at most their repository or application, with no state or
 * calls of their own.
 */
class SplashViewModel(val repository: SplashRepository, application: Application) : AndroidViewModel(application)
class LoginViewModel(val repository: LoginRepository, application: Application) : AndroidViewModel(application)
class ForgotPasswordViewModel(val repository: ForgotPasswordRepository) : ViewModel()
class SettingsViewModel : ViewModel()
class WebviewViewModel(val repository: WebviewRepository) : ViewModel()
class CategoryViewModel(val repository: CategoryRepository) : ViewModel()
class ProductCategoryViewModel(val repository: ProductCategoryRepository) : ViewModel()
class ReviewsViewModel(val repository: ReviewsRepository) : ViewModel()
class CartViewModel(val repository: CartRepository) : ViewModel()
class ApplyCouponViewModel(val repository: ApplyCouponRepository) : ViewModel()
class RewardsViewModel(val repository: RewardsRepository) : ViewModel()
class AdditionalFieldViewModel(val repository: AdditionalFieldRepository) : ViewModel()

/** Only named by the factory, which refuses to build it. */
class CustomSearchViewModel : ViewModel()
