/*
 * Runs when font loading times out: it logs that, then calls
 * AppInitializer.proceedWithInitialization with the DefaultData captured at construction, so the
 * start goes on without the fonts.
 */
package v;

import app.airdrope.android.network.models.defaultData.DefaultData;

import com.appmysite.baselibrary.utils.CommonUtils;

/**
 * The fallback when the fonts don't come in time: the start proceeds without them.
 */
public final class FontLoadRunnable implements Runnable {
    public final AppInitializer appInitializer;
    public final DefaultData defaultData;

    public FontLoadRunnable(AppInitializer appInitializer, DefaultData defaultData) {
        this.appInitializer = appInitializer;
        this.defaultData = defaultData;
    }

    @Override
    public final void run() {
        CommonUtils.INSTANCE.showLogs("[DynamicFontManager] Font loading timed out - proceeding with app initialization");
        this.appInitializer.proceedWithInitialization(this.defaultData);
    }
}
