package app;

/**
 * Build settings read by the settings screen.
 */
public final class BuildConfig {
    public static final boolean DEBUG = app.shared.core.BuildConfig.DEBUG;
    public static final boolean LOCAL_LOGGING = Boolean.parseBoolean(System.getProperty("paket.local.logging", "true"));

    private BuildConfig() {}
}
