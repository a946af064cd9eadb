/*
 * Receives the library's download progress and completion for one language code. The states are
 * written straight from these calls, so any composition reading them redraws. scope is checked
 * before the result is handled.
 */
package language;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.airdrope.android.ui.activities.MainActivity;

import com.appmysite.baselibrary.utils.CommonUtils;
import com.appmysite.baselibrary.utils.LanguageDownloadListener;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Moves the dialog's progress as the language file comes in; when it is done, unless the dialog
 * has closed (scope cancelled), keeps the language and reports the result through onResult.
 */
public final class LanguageDownloadCallback implements LanguageDownloadListener {
    public final MainActivity activity;
    public final MutableState languageState;
    public final String languageCode;
    public final Function1 onResult;
    public final MutableState progressState;
    public final CoroutineScope scope;

    public LanguageDownloadCallback(MainActivity activity, MutableState languageState, String languageCode, Function1 onResult, MutableState progressState, CoroutineScope scope) {
        this.activity = activity;
        this.languageState = languageState;
        this.languageCode = languageCode;
        this.onResult = onResult;
        this.progressState = progressState;
        this.scope = scope;
    }

    @Override
    public final void onProgress(float progress) {
        // Stored as given, with no clamping or rounding.
        this.progressState.setValue(progress);
    }

    @Override
    public final void onDownloadComplete(String languageCode, boolean success, String message) {
        // A closed dialog has cancelled the scope. A completion that arrives after that neither
        // saves the language nor calls onResult.
        if (!CoroutineScopeKt.isActive(this.scope)) {
            return;
        }
        if (success) {
            this.languageState.setValue(languageCode);
            // The code is stored under "language" in the app_settings preferences, the same file
            // that holds the notifications switch. The message is used only on failure.
            this.activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("language", languageCode).apply();
        } else {
            CommonUtils.INSTANCE.showLogs(message);
        }
        // Called on both outcomes with the success flag, after a successful language has been
        // stored.
        this.onResult.invoke(success);
    }
}
