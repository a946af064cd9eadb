/*
 * Builds ViewModels for a ViewModelProvider from the one repository object and the optional
 * Application that the factory holds. create tests the requested class against a fixed chain of
 * ViewModel classes. The first branch that fits casts the shared repository to the repository type
 * that ViewModel takes, then constructs it. A factory can therefore serve only the ViewModels
 * whose repository type matches the repository it was built with; any other request fails with a
 * ClassCastException at the cast. A class that matches no branch ends in an
 * IllegalArgumentException.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseRepository
import repository.ApplyCouponRepository
import repository.AdditionalFieldRepository
import repository.AddressRepository
import repository.BillingRepository
import repository.BookmarkRepository
import repository.CartRepository
import repository.CategoryRepository
import repository.CustomPageRepository
import repository.DefaultErrorRepository
import repository.DetailsRepository
import repository.FieldEditorRepository
import repository.ForgotPasswordRepository
import repository.HomeRepository
import repository.LoginRepository
import repository.MenuRepository
import repository.MyAppsRepository
import repository.MyOrdersRepository
import repository.PageListRepository
import repository.PaymentsRepository
import repository.PostListRepository
import repository.ProductCategoryRepository
import repository.ProductDetailsRepository
import repository.ProductListRepository
import repository.ProfileRepository
import repository.ReviewsRepository
import repository.RewardsRepository
import repository.SettingsRepository
import repository.ShippingRepository
import repository.SplashRepository
import repository.WebviewRepository
import viewmodel.AddressViewModel
import viewmodel.AdditionalFieldViewModel
import viewmodel.ApplyCouponViewModel
import viewmodel.BillingViewModel
import viewmodel.BookmarkViewModel
import viewmodel.CartViewModel
import viewmodel.CategoryViewModel
import viewmodel.CustomPageListViewModel
import viewmodel.CustomSearchViewModel
import viewmodel.DefaultErrorViewModel
import viewmodel.DetailsViewModel
import viewmodel.FieldEditorViewModel
import viewmodel.ForgotPasswordViewModel
import viewmodel.HomeViewModel
import viewmodel.LoginViewModel
import viewmodel.MenuViewModel
import viewmodel.MyAppsViewModel
import viewmodel.MyOrdersViewModel
import viewmodel.PageListViewModel
import viewmodel.PaymentsViewModel
import viewmodel.PostListViewModel
import viewmodel.ProductCategoryViewModel
import viewmodel.ProductDetailsViewModel
import viewmodel.ProductListViewModel
import viewmodel.ProductListViewModel2
import viewmodel.ProfileViewModel
import viewmodel.RewardsViewModel
import viewmodel.ReviewsViewModel
import viewmodel.SettingsViewModel
import viewmodel.ShippingViewModel
import viewmodel.SplashViewModel
import viewmodel.WebviewViewModel

/**
 * repository is held as the common BaseRepository type and narrowed in each branch. application
 * may be null, but the Splash, Login and DefaultError branches dereference it with !!, so a
 * factory used for those must receive a non-null Application.
 */
class RepositoryViewModelFactory(
    val repository: BaseRepository,
    val application: Application?
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds a new instance on each call. The value of the whole if-chain is cast to T without a
     * check, so the branch that runs decides the runtime class of what the caller gets back.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so branch order decides the winner when a supertype is requested. For instance, a
        // request for a class that both SplashViewModel and a later ViewModel extend gets a
        // SplashViewModel, because this branch is tested first.
        return (if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            // Arguments are evaluated left to right. A wrong repository type therefore fails at
            // the cast before a null application fails at !!.
            SplashViewModel(repository as SplashRepository, application!!)
        } else if (modelClass.isAssignableFrom(MyAppsViewModel::class.java)) {
            MyAppsViewModel(repository as MyAppsRepository)
        } else if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
            MenuViewModel(repository as MenuRepository)
        } else if (modelClass.isAssignableFrom(PageListViewModel::class.java)) {
            PageListViewModel(repository as PageListRepository)
        } else if (modelClass.isAssignableFrom(PostListViewModel::class.java)) {
            PostListViewModel(repository as PostListRepository)
        } else if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            LoginViewModel(repository as LoginRepository, application!!)
        } else if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
            ForgotPasswordViewModel(repository as ForgotPasswordRepository)
        } else if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            ProfileViewModel(repository as ProfileRepository)
        } else if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            repository as SettingsRepository
            SettingsViewModel()
        } else if (modelClass.isAssignableFrom(DetailsViewModel::class.java)) {
            DetailsViewModel(repository as DetailsRepository)
        } else if (modelClass.isAssignableFrom(WebviewViewModel::class.java)) {
            WebviewViewModel(repository as WebviewRepository)
        } else if (modelClass.isAssignableFrom(CustomPageListViewModel::class.java)) {
            CustomPageListViewModel(repository as CustomPageRepository)
        } else if (modelClass.isAssignableFrom(CustomSearchViewModel::class.java)) {
            throw ClassCastException()
        } else if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            HomeViewModel(repository as HomeRepository)
        } else if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
            CategoryViewModel(repository as CategoryRepository)
        } else if (modelClass.isAssignableFrom(ProductDetailsViewModel::class.java)) {
            ProductDetailsViewModel(repository as ProductDetailsRepository)
        } else if (modelClass.isAssignableFrom(ProductListViewModel::class.java)) {
            // ProductListRepository also backs ProductListViewModel2 further down, so one factory
            // built with a ProductListRepository can create both.
            ProductListViewModel(repository as ProductListRepository)
        } else if (modelClass.isAssignableFrom(ProductCategoryViewModel::class.java)) {
            ProductCategoryViewModel(repository as ProductCategoryRepository)
        } else if (modelClass.isAssignableFrom(ReviewsViewModel::class.java)) {
            ReviewsViewModel(repository as ReviewsRepository)
        } else if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            BillingViewModel(repository as BillingRepository)
        } else if (modelClass.isAssignableFrom(ShippingViewModel::class.java)) {
            ShippingViewModel(repository as ShippingRepository)
        } else if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            CartViewModel(repository as CartRepository)
        } else if (modelClass.isAssignableFrom(ApplyCouponViewModel::class.java)) {
            ApplyCouponViewModel(repository as ApplyCouponRepository)
        } else if (modelClass.isAssignableFrom(RewardsViewModel::class.java)) {
            RewardsViewModel(repository as RewardsRepository)
        } else if (modelClass.isAssignableFrom(FieldEditorViewModel::class.java)) {
            FieldEditorViewModel(repository as FieldEditorRepository)
        } else if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            AddressViewModel(repository as AddressRepository)
        } else if (modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java)) {
            AdditionalFieldViewModel(repository as AdditionalFieldRepository)
        } else if (modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java)) {
            AdditionalFieldViewModel(repository as AdditionalFieldRepository)
        } else if (modelClass.isAssignableFrom(PaymentsViewModel::class.java)) {
            PaymentsViewModel(repository as PaymentsRepository)
        } else if (modelClass.isAssignableFrom(MyOrdersViewModel::class.java)) {
            MyOrdersViewModel(repository as MyOrdersRepository)
        } else if (modelClass.isAssignableFrom(ProductListViewModel2::class.java)) {
            ProductListViewModel2(repository as ProductListRepository)
        } else if (modelClass.isAssignableFrom(DefaultErrorViewModel::class.java)) {
            // The DefaultErrorRepository handed over here is the same type whose api the
            // app-settings, dashboard and default-data coroutines call.
            DefaultErrorViewModel(repository as DefaultErrorRepository, application!!)
        } else if (modelClass.isAssignableFrom(BookmarkViewModel::class.java)) {
            BookmarkViewModel(repository as BookmarkRepository)
        } else {
            // Reached when no branch matches. The message is fixed text and does not name the
            // requested class.
            throw IllegalArgumentException("------ViewModel Class not found!")
        }) as T
    }

}
