/*
 * Composable body that shows MainActivity's LanguageDownloadDialog for one language code. It
 * builds two callbacks from the activity and the listener, keeps them in remembered slots so
 * recomposition reuses them, and passes them to the dialog as its Function1 and Function0
 * arguments.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.airdrope.android.dao.IndexedListenerCallback;
import app.airdrope.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import language.LanguageResultListener;

public final class LanguageDownloadProgressLambda implements Function2 {
    public final MainActivity activity;
    public final String languageCode;
    public final LanguageResultListener listener;

    public LanguageDownloadProgressLambda(MainActivity mainActivity, String languageCode, LanguageResultListener listener) {
        this.activity = mainActivity;
        this.languageCode = languageCode;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips the whole body when the low two bits of the flags are 2 and the composer is
        // skipping, for example flags 6 while skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(567938491, intValue, -1, "app.airdrope.android.ui.activities.MainActivity.showLanguageDownloadProgress.<anonymous> (MainActivity.kt:701)");
            }
            // Each remembered callback sits in its own replaceable group with a fixed key, so the
            // two slots stay apart.
            composer.startReplaceableGroup(-385339531);
            MainActivity mainActivity = this.activity;
            boolean changedInstance = composer.changedInstance(mainActivity);
            // The non-short-circuit or makes both changed checks run and record their values every
            // time.
            boolean changed = changedInstance | composer.changed(listener);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is built only when the activity instance or the listener changed, or
            // nothing was stored yet; otherwise the stored one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedListenerCallback(4, mainActivity, listener);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-385334446);
            // Same rule for the second callback, keyed on the same two inputs.
            boolean changedInstance2 = composer.changedInstance(mainActivity) | composer.changed(listener);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new IndexedListenerAction(0, mainActivity, listener);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            // The dialog gets flags 0 and the remembered callbacks, which stay the same objects
            // across recompositions while both inputs are unchanged.
            mainActivity.LanguageDownloadDialog(this.languageCode, function1, function0, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
