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
 * is cast but not used.
 */
public final class MainActivityContent implements Function2 {
    public final MainActivity activity;
    public final String title;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public MainActivityContent(MainActivity mainActivity, String str, Function1 function1, Function0 function0, int i) {
        this.activity = mainActivity;
        this.title = str;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into changedFlags asks the dialog to recompose rather than skip.
        this.activity.LanguageDownloadDialog(this.title, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
