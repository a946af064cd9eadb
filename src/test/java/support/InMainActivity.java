package support;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.airdrope.android.R;
import app.airdrope.android.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that show fragments in MainActivity's container against the stand-in server.
 */
public abstract class InMainActivity {
    private ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void start() throws Exception {
        StubServer.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Ends the activity and lets what it left pending run, so the next test starts clean. */
    @After
    public void stop() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected View add(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        return fragment.requireView();
    }
}
