/*
 * Holds the app's network settings and turns them into per-service ClientConfig objects and
 * config-page URLs. AppConfig carries app identity, versions and extra OkHttp interceptors, and
 * HttpConfig carries the base URL, user and password. The constructor wires three derived members:
 * a user-agent Lazy and a production-flag Lazy, both read by buildClientConfig$default, and
 * baseUrlProvider, which each ClientConfig receives unless the caller passes another supplier. All
 * fields are final, so every ClientConfig built from one ApiConfig gets the same base URL,
 * credentials, user agent and interceptor list.
 */
package app.di;

import de.zaldelor.dhlpaket.analytics.Tracker;
import de.zaldelor.dhlpaket.network.ClientConfig;

import g0.i.e.u.p;
import net.swiftzer.semver.SemVer;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;

public final class ApiConfig {
    public final AppConfig config;
    public final Function0<String> baseUrlProvider;
    public final HttpConfig httpConfig;
    /**
     * Holds the result of IsProductionProvider; buildClientConfig$default unboxes it through
     * getValue().
     */
    public final Lazy isProduction$delegate;
    public final Tracker tracker;
    /**
     * Holds the string built by ApiConfigProvider index 0; buildClientConfig$default reads it
     * through getValue().
     */
    public final Lazy userAgent$delegate;

    /**
     * Value holder for the app identity. equals, hashCode and toString cover all eight fields in
     * the same order, so two configs are equal only when every field matches, the interceptor
     * lists included by List.equals.
     */
    public static final class AppConfig {
        public final List<Interceptor> additionalInterceptors;
        public final String appName;
        public final SemVer appVersion;
        public final SemVer configVersion;
        public final String flavor;
        public final boolean isDebug;
        public final SemVer spaVersion;
        public final String versionName;

        public AppConfig(String appName, String flavor, String versionName, boolean isDebug, SemVer appVersion, SemVer spaVersion, SemVer configVersion, List<? extends Interceptor> list) {
            Intrinsics.checkNotNullParameter(appName, "appName");
            Intrinsics.checkNotNullParameter(flavor, "flavor");
            Intrinsics.checkNotNullParameter(versionName, "versionName");
            Intrinsics.checkNotNullParameter(appVersion, "appVersion");
            Intrinsics.checkNotNullParameter(spaVersion, "spaVersion");
            Intrinsics.checkNotNullParameter(configVersion, "configVersion");
            Intrinsics.checkNotNullParameter(list, "additionalInterceptors");
            this.appName = appName;
            this.flavor = flavor;
            this.versionName = versionName;
            this.isDebug = isDebug;
            this.appVersion = appVersion;
            this.spaVersion = spaVersion;
            this.configVersion = configVersion;
            // The list reference is stored as given and is later handed to every ClientConfig this
            // ApiConfig builds.
            this.additionalInterceptors = (List<Interceptor>) list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppConfig)) {
                return false;
            }
            AppConfig that = (AppConfig) other;
            if (!Intrinsics.areEqual(this.appName, that.appName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.flavor, that.flavor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
                return false;
            }
            if (this.isDebug != that.isDebug) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.spaVersion, that.spaVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.configVersion, that.configVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalInterceptors, that.additionalInterceptors)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.appName.hashCode() * 31;
            // isDebug adds 1 or 0 to the 31-based fold; every field hashed here is also compared
            // in equals, so equal configs give equal hashes.
            int i2 = (((hashCode + this.flavor.hashCode()) * 31 + this.versionName.hashCode()) * 31 + (this.isDebug ? 1 : 0)) * 31;
            hashCode = (i2 + this.appVersion.hashCode()) * 31;
            hashCode = (hashCode + this.spaVersion.hashCode()) * 31;
            return (hashCode + this.configVersion.hashCode()) * 31 + this.additionalInterceptors.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("Config(appName=");
            stringBuilder.append(this.appName);
            stringBuilder.append(", flavor=");
            stringBuilder.append(this.flavor);
            stringBuilder.append(", versionName=");
            stringBuilder.append(this.versionName);
            stringBuilder.append(", isDebug=");
            stringBuilder.append(this.isDebug);
            stringBuilder.append(", appVersion=");
            stringBuilder.append(this.appVersion);
            stringBuilder.append(", spaVersion=");
            stringBuilder.append(this.spaVersion);
            stringBuilder.append(", configVersion=");
            stringBuilder.append(this.configVersion);
            stringBuilder.append(", additionalInterceptors=");
            return stringBuilder.append(this.additionalInterceptors).append(')').toString();
        }
    }

    /**
     * Base URL plus user and password. configUrl, buildClientConfig$default and ApiConfigProvider
     * index 1 all read baseUrl from here.
     */
    public static final class HttpConfig {
        public final String baseUrl;
        public final String httpPass;
        public final String httpUser;

        /**
         * With all three values empty, buildClientConfig$default yields a URL equal to the path
         * alone, and configUrl returns a URL that starts with "/int-webapp".
         */
        public HttpConfig() {
            this("", "", "");
        }

        public HttpConfig(String baseUrl, String httpUser, String httpPass) {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            Intrinsics.checkNotNullParameter(httpUser, "httpUser");
            Intrinsics.checkNotNullParameter(httpPass, "httpPass");
            this.baseUrl = baseUrl;
            this.httpUser = httpUser;
            this.httpPass = httpPass;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HttpConfig)) {
                return false;
            }
            HttpConfig that = (HttpConfig) other;
            if (!Intrinsics.areEqual(this.baseUrl, that.baseUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.httpUser, that.httpUser)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.httpPass, that.httpPass)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.baseUrl.hashCode() * 31 + this.httpUser.hashCode()) * 31 + this.httpPass.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("HttpConfig(baseUrl=");
            stringBuilder.append(this.baseUrl);
            stringBuilder.append(", httpUser=");
            stringBuilder.append(this.httpUser);
            stringBuilder.append(", httpPass=");
            return stringBuilder.append(this.httpPass).append(')').toString();
        }
    }

    /**
     * userAgent$delegate and baseUrlProvider both reuse ApiConfigProvider, with indices 0 and 1.
     * Both capture this and read config and httpConfig, which are assigned first.
     */
    public ApiConfig(AppConfig config, HttpConfig httpConfig, Tracker tracker) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.config = config;
        this.httpConfig = httpConfig;
        this.tracker = tracker;
        this.userAgent$delegate = p.G2(new ApiConfigProvider(0, this));
        // Tells whether the configured flavor is the production one
        final class IsProductionProvider extends Lambda implements Function0 {
            IsProductionProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // This is an exact, case-sensitive match, so "prod" gives true while "Prod" or
                // "production" give false.
                return Intrinsics.areEqual(ApiConfig.this.config.flavor, "prod");
            }
        }
        this.isProduction$delegate = p.G2(new IsProductionProvider());
        this.baseUrlProvider = new ApiConfigProvider(1, this);
    }

    /**
     * Kotlin default-argument bridge: set bits in mask mark the parameters that take their default
     * (bit 2 the header, bit 4 the key value, bit 8 the base-URL supplier). path has no default
     * and must be non-null. The null checks run after the defaults are filled in, so a caller may
     * pass null for any parameter whose bit is set.
     */
    public static ClientConfig buildClientConfig$default(ApiConfig instance, String path, String apiKeyHeader, String apiKeyValue, Function0 baseUrlProvider, int mask) {
        String header;
        if ((mask & 2) != 0) {
            header = "X-API-KEY";
        } else {
            header = apiKeyHeader;
        }
        String value;
        if ((mask & 4) != 0) {
            value = "";
        } else {
            value = apiKeyValue;
        }
        Function0 func = (mask & 8) != 0 ? instance.baseUrlProvider : baseUrlProvider;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(header, "apiKeyHeader");
        Intrinsics.checkNotNullParameter(value, "apiKeyValue");
        // The URL is plain concatenation with no slash handling, so a base URL ending in "/"
        // joined to a path starting with "/" yields a double slash. The header name is blanked
        // when the key is empty: mask 6 gives an empty header and an empty value, while key "abc"
        // with mask 2 is paired with "X-API-KEY".
        ClientConfig clientConfig = new ClientConfig(new StringBuilder().append(instance.httpConfig.baseUrl).append(path).toString(), instance.httpConfig.httpUser, instance.httpConfig.httpPass, value.length() > 0 ? header : "", value, (String) instance.userAgent$delegate.getValue(), false, instance.config.isDebug, ((Boolean) instance.isProduction$delegate.getValue()).booleanValue(), func, instance.config.additionalInterceptors, 60000L, 60000L, 60000L);
        return clientConfig;
    }

    /**
     * Uses only the major part of configVersion: with 3.1.0 and part "footer" the result is
     * baseUrl + "/int-webapp/config/ver3-android-login-template-footer.html", and 3.9.2 maps to
     * the same page.
     */
    public final String configUrl(String part) {
        Intrinsics.checkNotNullParameter(part, "part");
        String str = "/int-webapp/config/ver";
        StringBuilder stringBuilder = new StringBuilder(this.httpConfig.baseUrl);
        stringBuilder.append(str);
        stringBuilder.append(this.config.configVersion.getMajor());
        stringBuilder.append("-android-login-template-");
        stringBuilder.append(part);
        stringBuilder.append(".html");
        return stringBuilder.toString();
    }
}
