package support;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.airdrope.android.R;
import app.airdrope.android.ui.activities.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Base of the tests that show fragments in MainActivity's container against the stand-in server.
 */
public abstract class InMainActivity {
    protected MainActivity activity;

    @Before
    public void start() throws Exception {
        StubServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected View add(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        return fragment.requireView();
    }
}
