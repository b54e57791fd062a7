package app.version;

/**
 * Supplies the app's version text.
 */
public interface AppVersionSource {
    String getAppVersion();
}
