/*
 * Copies selected system properties onto the splash's launch Intent, builds the splash and records
 * it with show. It then takes the Intent the splash starts, builds MainActivity from it, and looks
 * for a fragment tagged with the requested screen name, falling back to the whole window. Once
 * that view's texts settle, show prints them and saves them under the screen name or "home".
 */
package start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.airdrope.android.ui.activities.AnimationActivity;
import app.airdrope.android.ui.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import support.Screen;
import support.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (README: the start command): the screen and
 * its arguments (-Dscreen=... -Dproduct_id=...) go on the launcher's Intent; prints what the splash
 * and that screen (else home) show and saves screenshots in target/screenshots. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Prints the visible texts and saves a PNG of root drawn at its laid-out size. Math.max keeps
     * the bitmap at least 1×1, because createBitmap rejects a zero width or height from a view
     * that has not been measured.
     */
    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + ": " + String.join(" | ", Screen.texts(root)));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StubServer.start());
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), AnimationActivity.class);
        // Only properties that are set become extras; an unset one leaves its extra absent, so the
        // splash reads null for it.
        for (String key : new String[] {"screen", "product_id", "bottom_sheet_screen", "field"}) {
            if (System.getProperty(key) != null) {
                launch.putExtra(key, System.getProperty(key));
            }
        }
        if (System.getProperty("options") != null) {
            // Boolean.getBoolean is true only when the "multiple" property reads "true", ignoring
            // case. As an example, -Doptions=Red,Blue becomes the list [Red, Blue].
            launch.putExtra("multiple", Boolean.getBoolean("multiple"));
            launch.putStringArrayListExtra("options", new ArrayList<>(Arrays.asList(System.getProperty("options").split(","))));
        }
        AnimationActivity splash = Robolectric.buildActivity(AnimationActivity.class, launch).setup().get();
        // Captured right after setup, before any background work has been run.
        show("splash", splash.getWindow().getDecorView());
        Screen.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        String screen = launch.getStringExtra("screen");
        Fragment dialog = screen == null ? null : main.getSupportFragmentManager().findFragmentByTag(screen);
        View root = dialog == null ? main.getWindow().getDecorView() : dialog.requireView();
        // Shown once it has texts, none of them "Loading…", that stay the same for a second.
        List<List<String>> seen = new ArrayList<>();
        // Each await round idles the looper for 50 ms, so comparing with the sample 20 rounds back
        // spans 1000 ms of looper time. The check n > 20 makes sure that sample exists: at n = 21
        // the latest sample is compared with the first.
        Screen.await(() -> {
            seen.add(Screen.texts(root));
            int n = seen.size();
            return n > 20 && !seen.get(n - 1).isEmpty() && !seen.get(n - 1).contains("Loading…") && seen.get(n - 1).equals(seen.get(n - 21));
        });
        show(screen == null ? "home" : screen, root);
    }
}
