package language;

/**
 * Told how a language download that MainActivity showed ended.
 */
public interface LanguageResultListener {
    void onLanguageDownloaded(boolean success);

    void onDismissed();
}
