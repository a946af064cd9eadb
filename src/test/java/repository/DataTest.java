/*
 * Runs ProductDetailsViewModel, built through the factory, against the local Python server. A
 * known id fills productDetails with values, and an unknown id sets error to the HTTP status text.
 */
package repository;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.airdrope.android.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import factory.RepositoryViewModelFactory;
import support.Screen;
import support.StubServer;
import viewmodel.ProductDetailsViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Application application = ApplicationProvider.getApplicationContext();

    @Test
    public void productDetailsAndAnUnknownProduct() throws Exception {
        StubServer.start();
        ProductDetailsRepository repository = new ProductDetailsRepository(ApiClient.api(application));
        ProductDetailsViewModel viewModel = new RepositoryViewModelFactory(repository, application).create(ProductDetailsViewModel.class);
        viewModel.loadProductDetails("101");
        Screen.await(() -> viewModel.productDetails.getValue() != null);
        assertTrue(viewModel.productDetails.getValue().getValues().size() > 0);
        // productDetails still holds product 101 at this point, so the wait for the failing id
        // watches error instead.
        viewModel.loadProductDetails("999");
        Screen.await(() -> viewModel.error.getValue() != null);
        // For a missing product the error reads "HTTP " followed by the status code.
        assertEquals("HTTP 404", viewModel.error.getValue());
    }
}
