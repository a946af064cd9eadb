/*
 * Per-screen repository types with no methods of their own. Each carries its constructor
 * properties and inherits the shared headers from BaseRepository. All but SettingsRepository hold
 * the ApiInterface. DetailsRepository and PostListRepository also hold the AppDatabase.
 */
package repository

import app.airdrope.android.dao.AppDatabase
import app.airdrope.android.network.ApiInterface
import base.BaseRepository

// One repository per screen; the ViewModel factory casts to these.

class AdditionalFieldRepository(val api: ApiInterface) : BaseRepository()
class AddressRepository(val api: ApiInterface) : BaseRepository()
class ApplyCouponRepository(val api: ApiInterface) : BaseRepository()
/**
 * BillingDetailsComposeHost builds this for both of its BillingViewModels.
 */
class BillingRepository(val api: ApiInterface) : BaseRepository()
/**
 * BookmarkFragment builds this from ApiClient.api for its screen.
 */
class BookmarkRepository(val api: ApiInterface) : BaseRepository()
class CartRepository(val api: ApiInterface) : BaseRepository()
class CategoryRepository(val api: ApiInterface) : BaseRepository()
class CustomPageRepository(val api: ApiInterface) : BaseRepository()
/**
 * One of two repositories that get the local database alongside the API.
 */
class DetailsRepository(val api: ApiInterface, val database: AppDatabase) : BaseRepository()
class FieldEditorRepository(val api: ApiInterface) : BaseRepository()
class ForgotPasswordRepository(val api: ApiInterface) : BaseRepository()
class HomeRepository(val api: ApiInterface) : BaseRepository()
class LoginRepository(val api: ApiInterface) : BaseRepository()
/**
 * BottomSheetCommonFragment's language popup builds this for MenuViewModel.
 */
class MenuRepository(val api: ApiInterface) : BaseRepository()
class MyAppsRepository(val api: ApiInterface) : BaseRepository()
class MyOrdersRepository(val api: ApiInterface) : BaseRepository()
class PageListRepository(val api: ApiInterface) : BaseRepository()
class PaymentsRepository(val api: ApiInterface) : BaseRepository()
/**
 * Also given the database, like DetailsRepository.
 */
class PostListRepository(val api: ApiInterface, val database: AppDatabase) : BaseRepository()
class ProductCategoryRepository(val api: ApiInterface) : BaseRepository()
class ProductDetailsRepository(val api: ApiInterface) : BaseRepository()
class ProductListRepository(val api: ApiInterface) : BaseRepository()
/**
 * Built for ProfileViewModel when the account is deleted from the bottom sheet.
 */
class ProfileRepository(val api: ApiInterface) : BaseRepository()
class ReviewsRepository(val api: ApiInterface) : BaseRepository()
class RewardsRepository(val api: ApiInterface) : BaseRepository()
/**
 * Has neither an API nor a database; it offers only the inherited headers.
 */
class SettingsRepository : BaseRepository()
class ShippingRepository(val api: ApiInterface) : BaseRepository()
class SplashRepository(val api: ApiInterface) : BaseRepository()
class WebviewRepository(val api: ApiInterface) : BaseRepository()
