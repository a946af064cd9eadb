/*
 * Hands off from the start screen to MainActivity at most once per instance, however many times
 * the default data arrives.
 */
package v;

import android.content.Intent;

import app.airdrope.android.network.models.defaultData.DefaultData;
import app.airdrope.android.ui.activities.AnimationActivity;
import app.airdrope.android.ui.activities.MainActivity;

/**
 * Ends the start: opens MainActivity once, with the launcher's extras and the default data's
 * language.
 */
public final class AppInitializer {
    public final AnimationActivity activity;
    private boolean proceeded;

    public AppInitializer(AnimationActivity activity) {
        this.activity = activity;
    }

    public final void proceedWithInitialization(DefaultData defaultData) {
        // Later calls return at once, so MainActivity is started only once.
        if (this.proceeded) {
            return;
        }
        this.proceeded = true;
        this.activity.progressState.setValue(1f);
        // Copying the launcher's extras lets a "screen" extra reach MainActivity.onCreate.
        Intent intent = new Intent(this.activity, MainActivity.class).putExtras(this.activity.getIntent());
        intent.putExtra("default_language", defaultData.getDefaultLanguage());
        this.activity.startActivity(intent);
        // Finished so that back from MainActivity does not return to the start screen.
        this.activity.finish();
    }
}
