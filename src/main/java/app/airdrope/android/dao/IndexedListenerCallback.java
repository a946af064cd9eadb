/*
 * A Kotlin one-argument function object that takes the language download outcome, hides
 * MainActivity's download progress first, and then passes the outcome on to a
 * LanguageResultListener.
 */
package app.airdrope.android.dao;

import app.airdrope.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import language.LanguageResultListener;

/**
 * The language dialog's result: closes the dialog and tells the listener. Every index does the
 * same.
 */
public final class IndexedListenerCallback implements Function1 {
    public final int index;
    public final MainActivity activity;
    public final LanguageResultListener listener;

    public IndexedListenerCallback(int index, MainActivity activity, LanguageResultListener listener) {
        this.index = index;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object success) {
        this.activity.dismissLanguageDownloadProgress();
        // The argument must be a Boolean; any other type fails this cast with ClassCastException.
        this.listener.onLanguageDownloaded((Boolean) success);
        return Unit.INSTANCE;
    }
}
