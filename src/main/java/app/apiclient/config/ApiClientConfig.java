/*
 * Holds the fixed settings an HTTP client reads: three timeouts, a base URL, two optional strings
 * for authorization and Android id, a user agent and an app version. The main constructor takes a
 * bit mask that swaps chosen arguments for defaults before it checks the non-null fields. The
 * no-argument constructor sets every bit. Equality, hashing and the text form cover all eight
 * fields, so two configs built from the same values compare equal.
 */
package app.apiclient.config;

import com.torvibex.welrario.lps.apiclient.common.HttpClientConfig;

import app.network.timeout.Timeout;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientConfig implements HttpClientConfig {
    /**
     * One shared 15-second instance is the default for all three timeouts, so configs built from
     * defaults hold the same Timeout object.
     */
    public static final Timeout DEFAULT_TIMEOUT = new Timeout(15L, TimeUnit.SECONDS);
    public final Timeout connectTimeout;
    public final Timeout readTimeout;
    public final Timeout writeTimeout;
    /**
     * May be null: the constructor does not check it, mask bit 8 sets it to null, and equals and
     * hashCode both handle null.
     */
    public final String retupAuthorization;
    public final URL baseUrl;
    /**
     * May be null as well; mask bit 0x20 sets it to null.
     */
    public final String androidId;
    public final String userAgent;
    public final String appVersion;

    // each set bit of defaultsMask replaces the matching argument with its default value
    public ApiClientConfig(Timeout connectTimeout, Timeout readTimeout, Timeout writeTimeout, String retupAuthorization, URL baseUrl, String androidId, String userAgent, String appVersion, int defaultsMask) throws MalformedURLException {
        // Bits follow argument order: 1 connect, 2 read, 4 write, 8 authorization, 0x10 base URL,
        // 0x20 Android id, 0x40 user agent, 0x80 app version. Example: mask 0x18 clears the
        // authorization and uses the default URL, and the other six arguments stay as given.
        if ((defaultsMask & 1) != 0) {
            connectTimeout = DEFAULT_TIMEOUT;
        }
        if ((defaultsMask & 2) != 0) {
            readTimeout = DEFAULT_TIMEOUT;
        }
        if ((defaultsMask & 4) != 0) {
            writeTimeout = DEFAULT_TIMEOUT;
        }
        if ((defaultsMask & 8) != 0) {
            retupAuthorization = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            // This is the only statement here that can raise MalformedURLException, and only a
            // mask with bit 0x10 reaches it.
            baseUrl = new URL("https://api.example/");
        }
        if ((defaultsMask & 0x20) != 0) {
            androidId = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            userAgent = "SDK";
        }
        if ((defaultsMask & 0x80) != 0) {
            appVersion = "12";
        }
        // The checks run after the defaults are applied, so a null argument passes when its bit is
        // set and fails here when it is not. The two nullable strings are not checked.
        Intrinsics.checkNotNullParameter(connectTimeout, "connectTimeout");
        Intrinsics.checkNotNullParameter(readTimeout, "readTimeout");
        Intrinsics.checkNotNullParameter(writeTimeout, "writeTimeout");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.retupAuthorization = retupAuthorization;
        this.baseUrl = baseUrl;
        this.androidId = androidId;
        this.userAgent = userAgent;
        this.appVersion = appVersion;
    }

    public ApiClientConfig() throws MalformedURLException {
        // 255 sets all eight bits, so every null argument is replaced and each field gets its
        // default.
        this(null, null, null, null, null, null, null, null, 255);
    }

    @Override
    public Timeout getConnectTimeout() {
        return this.connectTimeout;
    }

    @Override
    public Timeout getReadTimeout() {
        return this.readTimeout;
    }

    @Override
    public Timeout getWriteTimeout() {
        return this.writeTimeout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiClientConfig)) {
            return false;
        } else {
            ApiClientConfig that = (ApiClientConfig)other;
            if (!Intrinsics.areEqual(this.connectTimeout, that.connectTimeout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.readTimeout, that.readTimeout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.writeTimeout, that.writeTimeout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.retupAuthorization, that.retupAuthorization)) {
                return false;
            } else if (!Intrinsics.areEqual(this.baseUrl, that.baseUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.androidId, that.androidId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAgent, that.userAgent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.appVersion, that.appVersion);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual chain that multiplies by 31, over the fields in the order equals compares
        // them. A null authorization or Android id adds 0, so hashing never fails on those two
        // fields.
        int hash = this.connectTimeout.hashCode();
        int result = (hash * 31 + this.readTimeout.hashCode()) * 31 + this.writeTimeout.hashCode();
        String text = this.retupAuthorization;
        int textHash;
        if (text == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }

        result = (result * 31 + textHash) * 31 + this.baseUrl.hashCode();
        text = this.androidId;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        hash = (result * 31 + textHash) * 31;
        textHash = this.userAgent.hashCode();
        return (hash + textHash) * 31 + this.appVersion.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ApiClientConfig(")
                .append("connectTimeout=").append(this.connectTimeout).append(", readTimeout=").append(this.readTimeout).append(", writeTimeout=").append(this.writeTimeout).append(", retupAuthorization=").append(this.retupAuthorization).append(", baseUrl=").append(this.baseUrl).append(", androidId=").append(this.androidId).append(", userAgent=").append(this.userAgent).append(", appVersion=").append(this.appVersion).append(')')
                .toString();
    }
}
