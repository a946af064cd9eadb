/*
 * Function2 that redraws MainActivity's LanguageDownloadDialog with the title, callbacks and flags
 * captured when it was built.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.airdrope.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls LanguageDownloadDialog again with the captured title and callbacks. The Integer argument
 * is not used.
 */
public final class MainActivityContent implements Function2 {
    public final MainActivity activity;
    public final String title;
    /**
     * Like onDismiss, it is handed back unchanged on every call; this object never invokes it.
     */
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public MainActivityContent(MainActivity mainActivity, String title, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.activity = mainActivity;
        this.title = title;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the captured flags before updateChangedFlags, so 0 becomes 1; only the
        // composer is taken from the arguments.
        this.activity.LanguageDownloadDialog(this.title, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
