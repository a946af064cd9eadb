package start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.airdrope.android.ui.activities.AnimationActivity;
import app.airdrope.android.ui.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import support.Screen;
import support.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (README: the start command): prints what each
 * screen shows and saves screenshots in target/screenshots. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + ": " + String.join(" | ", Screen.texts(root)));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StubServer.start());
        AnimationActivity splash = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        show("splash", splash.getWindow().getDecorView());
        Screen.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screen.await(() -> Screen.texts(main.getWindow().getDecorView()).size() >= 3);
        show("home", main.getWindow().getDecorView());
    }
}
