package app.shared.core;

/**
 * Build settings of the app. The addresses are read from system properties so that runs and
 * tests can point them at local servers; the defaults are this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("paket.debug", "true"));
    public static final String BASE_URL = System.getProperty("paket.base.url", "http://127.0.0.1:8080");
    public static final String HTTP_USER = System.getProperty("paket.http.user", "");
    public static final String HTTP_PASS = System.getProperty("paket.http.pass", "");
    public static final boolean LPS_SDK_ENABLED = Boolean.parseBoolean(System.getProperty("paket.lps.enabled", "true"));
    public static final boolean LPS_SDK_FAKE = Boolean.parseBoolean(System.getProperty("paket.lps.fake", "false"));
    public static final boolean LPS_SDK_DEBUG = Boolean.parseBoolean(System.getProperty("paket.lps.debug", "false"));
    public static final String LPS_SDK_BASE_URL = System.getProperty("paket.lps.base.url", "http://127.0.0.1:8081");

    private BuildConfig() {}
}
