/*
 * Starts the app's first screen from the Intent and runs the language download dialog. onCreate
 * builds the first fragment through the fragment factory, using the class name in the "screen"
 * extra. showLanguageDownloadProgress puts a ComposeView in a ComponentDialog and gives the dialog
 * a fresh MainScope. LanguageDownloadDialog hands that scope and two remembered states to
 * LanguageDownloadCoroutine, and draws the progress text and a cancel action. Any close of the
 * dialog cancels the scope, and LanguageDownloadCallback checks that scope before it reports a
 * result.
 */
package app.airdrope.android.ui.activities;

import android.os.Bundle;

import androidx.activity.ComponentDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontWeight;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.airdrope.android.R;
import app.airdrope.android.network.ApiClient;

import com.appmysite.baselibrary.utils.AMSLanguageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import lambdas.FloatStateReader;
import lambdas.LanguageDownloadCoroutine;
import lambdas.LanguageDownloadProgressLambda;
import lambdas.MainActivityContent;
import language.LanguageResultListener;
import ui.compose.LayoutsKt;
import ui.compose.TextKt;
import v.HomeFragment;

/**
 * Hosts the app's fragments, starting with the one that the Intent's "screen" extra names (its
 * other extras are the fragment's arguments; a dialog shows over the home screen), else the home
 * screen, and the language download dialog.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Null until the first showLanguageDownloadProgress. dismissLanguageDownloadProgress dismisses
     * it and sets it back to null, so a second call does nothing.
     */
    private ComponentDialog languageDialog;
    /** Cancelled when its download's dialog closes. */
    private CoroutineScope languageScope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AMSLanguageUtils.INSTANCE.setBaseUrl(ApiClient.baseUrl(this));
        // On recreation the fragment manager restores the fragments it held, so adding them again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            String screen = getIntent().getStringExtra("screen");
            // The extra must be a fragment class name the class loader can find. Example:
            // "v.BottomSheetCommonFragment" builds that fragment through its no-argument
            // constructor.
            Fragment fragment = screen == null ? new HomeFragment() : getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), screen);
            if (screen != null) {
                // Not null here, since screen itself came from these extras. Removing "screen"
                // leaves only the fragment's own extras, for example bottom_sheet_screen =
                // "language".
                Bundle arguments = getIntent().getExtras();
                arguments.remove("screen");
                fragment.setArguments(arguments);
            }
            boolean dialog = fragment instanceof DialogFragment;
            // HomeFragment fills the container beneath a DialogFragment. The dialog's tag is the
            // class name taken from the extra.
            getSupportFragmentManager().beginTransaction().add(R.id.container, dialog ? new HomeFragment() : fragment).commit();
            if (dialog) {
                ((DialogFragment) fragment).show(getSupportFragmentManager(), screen);
            }
        }
    }

    /** Shows the download of languageCode with its progress; the listener hears how it ended. */
    public final void showLanguageDownloadProgress(String languageCode, LanguageResultListener listener) {
        ComposeView view = new ComposeView(this);
        // The dialog's content is a LanguageDownloadProgressLambda holding this activity, the code
        // and the listener.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(567938491, true, new LanguageDownloadProgressLambda(this, languageCode, listener)));
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        // Stored before show() so that LanguageDownloadDialog, which passes languageScope to the
        // download coroutine, composes with this dialog's scope.
        languageScope = scope;
        languageDialog = new ComponentDialog(this);
        languageDialog.setContentView(view);
        // Back or an outside tap cancels the dialog and tells the listener. Dialog.cancel also
        // dismisses, so the dismiss listener runs as well.
        languageDialog.setOnCancelListener(dialog -> listener.onDismissed());
        // Every close, including dismissLanguageDownloadProgress, cancels the scope, and
        // LanguageDownloadCallback then drops any later result.
        languageDialog.setOnDismissListener(dialog -> CoroutineScopeKt.cancel(scope, null));
        languageDialog.show();
    }

    public final void dismissLanguageDownloadProgress() {
        if (languageDialog != null) {
            languageDialog.dismiss();
            languageDialog = null;
        }
    }

    /**
     * Composes the download UI: the progress text, a cancel action that runs onDismiss, and an
     * effect that downloads languageCode.
     */
    public final void LanguageDownloadDialog(String languageCode, Function1 onResult, Function0 onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1993462175);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(languageCode) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onResult) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // The composer is asked about a parameter only when the caller's bits for it are zero.
        // This method writes 4, 32 or 256 for changed and 2, 16 or 128 for unchanged. So (dirty &
        // 147) == 146 holds only when all three are unchanged and bit 1 is clear, and only then
        // may the body be skipped.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered by slot order, so the two calls must keep this order on every
            // composition. Progress starts at 0 and the language at null.
            MutableState progressState = remember(composer, 0f);
            MutableState languageState = remember(composer, null);
            // Keyed on languageCode, so the coroutine starts once per code and restarts only when
            // the code changes. It is handed onResult and languageScope.
            EffectsKt.LaunchedEffect(languageCode, new LanguageDownloadCoroutine(languageCode, this, languageState, onResult, progressState, languageScope, null), composer, dirty & 14);
            float progress = (Float) new FloatStateReader(progressState, 1).invoke();
            // The value becomes a rounded percent: 0.426 gives 43, which the downloading_language
            // string shows next to the code.
            String text = getString(R.string.downloading_language, languageCode, Math.round(progress * 100));
            LayoutsKt.VerticalList((Function2) ComposableLambdaKt.composableLambda(composer, -1544227366, true, (Function2) (c, i) -> {
                TextKt.Text__4IGK_g(text, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 196608, 0, 131038);
                LayoutsKt.ActionText(getString(R.string.cancel), onDismiss, (Composer) c, 0);
                return Unit.INSTANCE;
            }), composer, 6);
        }
        // When the composer returns a scope, it is given a MainActivityContent holding this
        // activity, the same three arguments and the caller's original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainActivityContent(this, languageCode, onResult, onDismiss, changed));
        }
    }

    /**
     * Reads the next remembered slot. On the first composition the slot holds Composer's Empty
     * marker, so a new structural-equality state is made and stored. Later compositions get that
     * same state back.
     */
    private static MutableState remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
