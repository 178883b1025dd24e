package app;

/**
 * Build constants of the app module (the class the build generates): a release build without the
 * local log sharing.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOCAL_LOGGING = false;

    private BuildConfig() {
    }
}
