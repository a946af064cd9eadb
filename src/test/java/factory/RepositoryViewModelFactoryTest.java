/*
 * Checks that RepositoryViewModelFactory builds a ViewModel only when the repository it holds
 * fits. The class it can make must receive that very repository instance. Classes that expect
 * another repository fail with ClassCastException, and a class it has no case for fails with
 * IllegalArgumentException.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.test.core.app.ApplicationProvider;

import android.app.Application;

import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.ApiInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import repository.MyAppsRepository;
import viewmodel.CustomSearchViewModel;
import viewmodel.MyAppsViewModel;
import viewmodel.PageListViewModel;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class RepositoryViewModelFactoryTest {
    private final Application application = ApplicationProvider.getApplicationContext();
    private final ApiInterface api = ApiClient.api(application);

    @Test
    public void buildsEachViewModelFromItsRepositoryOnly() {
        MyAppsRepository repository = new MyAppsRepository(api);
        RepositoryViewModelFactory factory = new RepositoryViewModelFactory(repository, application);
        assertSame(repository, factory.create(MyAppsViewModel.class).getRepository());
        assertThrows(ClassCastException.class, () -> factory.create(PageListViewModel.class));
        assertThrows(ClassCastException.class, () -> factory.create(CustomSearchViewModel.class));
        assertThrows(IllegalArgumentException.class, () -> factory.create(UnlistedViewModel.class));
    }

    /**
     * An empty ViewModel the factory has no case for, used only to reach its rejection path.
     */
    public static class UnlistedViewModel extends ViewModel {
    }
}
