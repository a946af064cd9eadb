package repository;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.airdrope.android.dao.AppDatabase;
import app.airdrope.android.dao.PostEntity;
import app.airdrope.android.network.ApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import factory.RepositoryViewModelFactory;
import support.Screen;
import support.StubServer;
import viewmodel.DetailsViewModel;
import viewmodel.ProductDetailsViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Application application = ApplicationProvider.getApplicationContext();

    private static PostEntity post(int id) {
        PostEntity post = new PostEntity();
        post.id = id;
        post.title = "Post " + id;
        return post;
    }

    @Test
    public void addingABookmarkStoresItOnTheServerAndMarksThePosts() throws Exception {
        StubServer.start();
        AppDatabase database = AppDatabase.getInstance(application);
        database.commonDao().insertPosts(Arrays.asList(post(1), post(2), post(3)));
        DetailsRepository repository = new DetailsRepository(ApiClient.api(application), database);
        DetailsViewModel viewModel = new RepositoryViewModelFactory(repository, application).create(DetailsViewModel.class);
        HashMap<String, Object> body = new HashMap<>();
        body.put("post_ids", new ArrayList<>(Arrays.asList("3", "1")));
        viewModel.addBookmark("", "3", body);
        Screen.await(() -> viewModel.bookmarks.getValue() != null);
        assertTrue(viewModel.bookmarks.getValue().containsAll(Arrays.asList("3", "1")));
        assertEquals(1, database.commonDao().getPost(3).bookmark);
        assertEquals(1, database.commonDao().getPost(1).bookmark);
        assertEquals(0, database.commonDao().getPost(2).bookmark);
    }

    @Test
    public void productDetailsAndAnUnknownProduct() throws Exception {
        StubServer.start();
        ProductDetailsRepository repository = new ProductDetailsRepository(ApiClient.api(application));
        ProductDetailsViewModel viewModel = new RepositoryViewModelFactory(repository, application).create(ProductDetailsViewModel.class);
        viewModel.loadProductDetails("101");
        Screen.await(() -> viewModel.productDetails.getValue() != null);
        assertTrue(viewModel.productDetails.getValue().getValues().size() > 0);
        viewModel.loadProductDetails("999");
        Screen.await(() -> viewModel.error.getValue() != null);
        assertEquals("HTTP 404", viewModel.error.getValue());
    }
}
