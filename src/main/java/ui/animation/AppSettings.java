package ui.animation;

/**
 * The app settings that the screens read, set from the server's settings at start.
 */
public final class AppSettings {
    public static boolean wishlistEnabled;
    public static boolean hideProfileIcon;
    public static boolean gridLayout;
}
