/*
 * Drives the splash AnimationActivity under Robolectric and checks where it hands off. Each test
 * builds the splash and uses Screen.await to run the main looper until the shadow records a
 * started activity, then inspects that Intent. One test builds MainActivity from the Intent to
 * check that the requested screen appears. Another points ApiClient at a port with nothing
 * listening, so the splash stays on its offline content until a server starts there.
 */
package app.airdrope.android;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.net.ServerSocket;

import app.airdrope.android.network.ApiClient;
import app.airdrope.android.ui.activities.AnimationActivity;
import app.airdrope.android.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import support.Screen;
import support.StubServer;
import ui.animation.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Joins the visible texts with "|" so a caller can test what the screen shows first, as
     * startsWith("No connection") does.
     */
    private static String shown(AnimationActivity activity) {
        return String.join("|", Screen.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void splashThenServerDataThenMainActivity() throws Exception {
        StubServer.start();
        AnimationActivity activity = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // peek leaves the Intent queued, so the get below still returns it.
        Screen.await(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("en", next.getStringExtra("default_language"));
        assertTrue(AppSettings.wishlistEnabled);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScreenOnTheLauncherIntentOpensWithItsArguments() throws Exception {
        StubServer.start();
        // The screen name and product id go as extras on the launch Intent, and the final wait
        // expects the forwarded Intent to carry them into MainActivity.
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), AnimationActivity.class).putExtra("screen", "v.ProductDetailsComposables").putExtra("product_id", "103");
        AnimationActivity activity = Robolectric.buildActivity(AnimationActivity.class, launch).setup().get();
        Screen.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Screen.await(() -> Screen.texts(main.getWindow().getDecorView()).contains("Wool beanie · 18.00"));
    }

    @Test
    public void serverDownStaysOnContentUntilTheNetworkIsBack() throws Exception {
        int port;
        // Binding port 0 and then closing the socket yields a port with nothing listening on it,
        // so every request the splash makes fails to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ApiClient.setBaseUrl(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:" + port + "/");
        ActivityController<AnimationActivity> controller = Robolectric.buildActivity(AnimationActivity.class).setup();
        AnimationActivity activity = controller.get();
        Screen.await(() -> shown(activity).startsWith("No connection"));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Starting a server on that same port makes the base URL set earlier reachable without
        // reconfiguring ApiClient; onNetworkReconnected then has to retry and move on.
        StubServer.launch(port, "stubs/server/data.json");
        activity.onNetworkReconnected();
        Screen.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }
}
