/*
 * Holds the TOTP settings shared by FLAC codes and FlacInfo, a value type that pairs a Flac with a
 * timestamp and a validUntil time in epoch milliseconds. The static secondsUntilExpiry turns
 * validUntil into the whole seconds left, measured from a given instant or from now.
 */
package app.flac;

import android.annotation.SuppressLint;

import java.time.Instant;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utilities to support TOTP for FLAC.
 */
public final class FlacTotpSupport {

    /** TOTP settings: 60 second time step, 6 digits, SHA-256. */
    public static final app.otp.TotpConfig totpConfig = new app.otp.TotpConfig(
        60L, TimeUnit.SECONDS, 6, app.otp.HmacAlgorithm.SHA256
    );

    /**
     * A FLAC with its timestamp and the time until which it is valid.
     */
    @SuppressLint("NewApi")
    public static final class FlacInfo {

        public final Flac flac;
        public final long timestamp;
        /**
         * validUntil is compared against Instant.toEpochMilli, so it is in milliseconds since the
         * epoch.
         */
        public final long validUntil;

        public FlacInfo(Flac flac, long timestamp, long validUntil) {
            Intrinsics.checkNotNullParameter(flac, "flac");
            this.flac = flac;
            this.timestamp = timestamp;
            this.validUntil = validUntil;
        }

        // seconds left until validUntil; with bit 1 of mask set the current time is used
        public static long secondsUntilExpiry(FlacInfo info, Instant currentTime, int mask) {
            // With the low bit of mask set, any passed currentTime is replaced by now before the
            // null check, so callers may then pass null.
            if ((mask & 1) != 0) {
                Instant instant = Instant.now();
                Intrinsics.checkNotNullExpressionValue(instant, "now()");
                currentTime = instant;
            }

            Intrinsics.checkNotNullParameter(currentTime, "currentTime");

            long remainingMillis = info.validUntil - currentTime.toEpochMilli();

            // TimeUnit.convert truncates toward zero: 10,999 ms gives 10, 999 ms gives 0, and an
            // expired code at -1,500 ms gives -1.
            return TimeUnit.SECONDS.convert(remainingMillis, TimeUnit.MILLISECONDS);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlacInfo)) {
                return false;
            }
            FlacInfo otherInfo = (FlacInfo) other;
            if (!Intrinsics.areEqual(flac, otherInfo.flac)) {
                return false;
            }
            if (timestamp != otherInfo.timestamp) {
                return false;
            }
            return validUntil == otherInfo.validUntil;
        }

        @Override
        public int hashCode() {
            int result = flac.hashCode() * 31;
            // Combines the three fields with factor 31, matching equals, which compares all three.
            int withTimestamp = (Long.hashCode(timestamp) + result) * 31;
            return Long.hashCode(validUntil) + withTimestamp;
        }

        @Override
        public String toString() {
            return g0.c.b.a.a_2.L("FlacInfo(flac=").append(flac).append(", timestamp=").append(timestamp)
                    .append(", validUntil=").append(validUntil).append(')').toString();
        }

    }

}
