package lambdas;

import app.airdrope.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import language.LanguageResultListener;

/**
 * The language dialog's cancel: closes the dialog and tells the listener. Every index does the
 * same.
 */
public final class IndexedListenerAction implements Function0 {
    public final int index;
    public final MainActivity activity;
    public final LanguageResultListener listener;

    public IndexedListenerAction(int index, MainActivity activity, LanguageResultListener listener) {
        this.index = index;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        this.activity.dismissLanguageDownloadProgress();
        this.listener.onDismissed();
        return Unit.INSTANCE;
    }
}
