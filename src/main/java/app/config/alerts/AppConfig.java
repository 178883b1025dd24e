/*
 * Immutable configuration value holding the list of alerts and a registration cache duration in
 * seconds, compared by value over both fields. The second constructor takes an extra mask and
 * replaces the seconds argument with 0 when the mask has the bit with value 2 set.
 */
package app.config.alerts;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    public final List<Alert> alerts;
    public final int registrationCacheSeconds;

    public AppConfig(List<Alert> alerts, int registrationCacheSeconds) {
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        this.alerts = alerts;
        this.registrationCacheSeconds = registrationCacheSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        if (!Intrinsics.areEqual(this.alerts, appConfig.alerts)) {
            return false;
        }
        if (this.registrationCacheSeconds != appConfig.registrationCacheSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is alerts.hashCode() * 31 + registrationCacheSeconds and covers the same two
        // fields that equals compares; a List hash depends on element order, so reordered alerts
        // give a different hash.
        return this.registrationCacheSeconds + (this.alerts.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppConfig(alerts=");
        sb.append(this.alerts);
        sb.append(", registrationCacheSeconds=");
        sb.append(this.registrationCacheSeconds);
        sb.append(')');
        return sb.toString();
    }

    // Default-argument constructor: bit 2 of the mask selects 0 for registrationCacheSeconds.
    public AppConfig(List alerts, int registrationCacheSeconds, int mask) {
        // Example: a mask of 2 or 3 stores 0 whatever seconds were passed, while a mask of 0 or 1
        // keeps the argument as given.
        int seconds = (mask & 2) != 0 ? 0 : registrationCacheSeconds;
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        this.alerts = alerts;
        this.registrationCacheSeconds = seconds;
    }
}
