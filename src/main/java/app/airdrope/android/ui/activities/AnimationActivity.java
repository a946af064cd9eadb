/*
 * Drives the app's start. onCreate shows the first screen, wires the view model's LiveData and
 * starts an 800 ms fade-in. The settings result fills the static AppSettings flags and then
 * requests default data, whose arrival starts the font download under a timeout. An error sets
 * waitingForNetwork and redraws; the default-network callback then restarts from the settings call
 * on the main thread. Each stage replaces the whole Compose content through show.
 */
package app.airdrope.android.ui.activities;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelProvider;

import app.airdrope.android.R;
import app.airdrope.android.network.ApiClient;
import app.airdrope.android.network.models.defaultData.DefaultData;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import factory.RepositoryViewModelFactory;
import lambdas.AnimationActivityActionLambda;
import lambdas.AnimationActivityComposeLambda;
import lambdas.AnimationScreenContent;
import lambdas.FloatStateReader;
import repository.DefaultErrorRepository;
import ui.animation.AppSettings;
import ui.animation.CallbackAnimationListener;
import ui.compose.TextKt;
import v.AppInitializer;
import v.FontLoadAction;
import v.FontLoadRunnable;
import v.VoidAction;
import viewmodel.DefaultErrorViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The launcher: a splash animation, then the app settings and default data from the server, then
 * the fonts, then MainActivity.
 */
public final class AnimationActivity extends ComponentActivity {
    /** How long the fonts may take before the start proceeds without them. */
    public static final long FONT_TIMEOUT_MS = 10000;

    /**
     * Float state starting at 0; its structural equality policy means that writing an equal value
     * is no change for Compose.
     */
    public final MutableState progressState = SnapshotStateKt.mutableStateOf(0f, SnapshotStateKt.structuralEqualityPolicy());
    public final Handler handler = new Handler(Looper.getMainLooper());
    private DefaultErrorViewModel viewModel;
    /**
     * Set on an error and cleared on reconnection, both on the main thread; it is plain data, not
     * Compose state.
     */
    private boolean waitingForNetwork;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // onAvailable runs on a ConnectivityManager thread, so the check and the reload are
            // posted to the main thread, where LiveData setValue is allowed.
            handler.post(() -> {
                // Registration alone reports the current network; with the flag false, that report
                // does nothing.
                if (waitingForNetwork) {
                    onNetworkReconnected();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(-28511879, 2);
        viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(new DefaultErrorRepository(ApiClient.api(this)), getApplication())).get(DefaultErrorViewModel.class);
        // A null hideProfileIcon counts as false, and only a postLayout of exactly "grid" sets
        // gridLayout, so the default "list" clears it. Default data is requested only here, so the
        // flags are in place first.
        viewModel.appSettings.observe(this, settings -> {
            AppSettings.wishlistEnabled = settings.getWishlistEnabled();
            AppSettings.hideProfileIcon = Boolean.TRUE.equals(settings.getHideProfileIcon());
            AppSettings.gridLayout = "grid".equals(settings.getPostLayout());
            viewModel.loadDefaultData(ApiClient.token(this));
        });
        viewModel.defaultData.observe(this, this::startDownload);
        // The null check is needed because onNetworkReconnected writes null to this LiveData,
        // which also reaches this observer.
        viewModel.error.observe(this, error -> {
            if (error != null) {
                waitingForNetwork = true;
                // Redrawing is needed after the flag changes, because waitingForNetwork is read
                // only while drawing and isn't Compose state.
                show(-1032892935, 1);
            }
        });
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(800);
        animation.setAnimationListener(new CallbackAnimationListener(new VoidAction(this), 0));
        findViewById(android.R.id.content).startAnimation(animation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending font timeout and any queued reconnect, so neither runs on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
    }

    private void show(int key, int index) {
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(key, true, new AnimationActivityComposeLambda(this, index)));
    }

    /** The splash is over: the content with progress shows while the app settings load. */
    public final void onSplashFinished() {
        show(107446056, 3);
        viewModel.loadAppSettings(ApiClient.token(this));
    }

    /** The default data is in: the fonts download, and the start proceeds when they are loaded. */
    public final void startDownload(DefaultData defaultData) {
        show(-1214650771, 0);
        AppInitializer appInitializer = new AppInitializer(this);
        FontLoadRunnable fallback = new FontLoadRunnable(appInitializer, defaultData);
        // The fallback is queued before loadFonts starts, so it is pending even if loadFonts never
        // reports back; FontLoadAction receives the same runnable and handler.
        handler.postDelayed(fallback, FONT_TIMEOUT_MS);
        AMSFontUtils.INSTANCE.loadFonts(defaultData.getHeadingFont(), defaultData.getParagraphFont(), new FontLoadAction(handler, fallback, appInitializer, defaultData));
    }

    /** The network is back after a failed start: the content redraws and the start carries on. */
    public final void onNetworkReconnected() {
        // Cleared before show so that the redrawn content stops reading the no-connection state.
        waitingForNetwork = false;
        show(285393505, 9);
        // Clears the stored error so that an observer attaching later doesn't receive the old one.
        viewModel.error.setValue(null);
        viewModel.loadAppSettings(ApiClient.token(this));
    }

    private void text(String text, Composer composer) {
        // Only the text and a medium font weight are passed; every other Text parameter keeps its
        // default.
        TextKt.Text__4IGK_g(text, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
    }

    public final void SplashView(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1425262497);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            text(getString(R.string.app_name), composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationActivityActionLambda(this, changed, 1));
        }
    }

    public final void ContentView(boolean showProgress, Composer composer, int changed) {
        composer = composer.startRestartGroup(1618364386);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // When the caller hasn't said, showProgress is compared with its last value: unchanged
            // adds 2 and changed adds 4.
            dirty |= composer.changed(showProgress) ? 4 : 2;
        }
        // Traced: changed 0 with an unchanged value gives dirty 2, so the body is skipped; a
        // changed value gives 4, so it runs; changed 1 with an unchanged value gives 3, so it runs
        // anyway.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Progress wins over the network state: true shows loading whatever waitingForNetwork
            // holds.
            text(getString(showProgress ? R.string.loading : waitingForNetwork ? R.string.no_connection : R.string.app_name), composer);
        }
        // endRestartGroup returns null when this group needn't restart; otherwise the scope keeps
        // a lambda with this call's arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationScreenContent(this, showProgress, changed));
        }
    }

    public final void DownloadProgressView(Composer composer, int changed) {
        composer = composer.startRestartGroup(-2080283367);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float progress = (Float) new FloatStateReader(progressState, 0).invoke();
            // The fraction is shown as a rounded percentage: 0.456 becomes Math.round(45.6) = 46.
            text(getString(R.string.downloading, Math.round(progress * 100)), composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationActivityActionLambda(this, changed, 0));
        }
    }
}
