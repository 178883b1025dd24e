/*
 * Immutable pair of optional coordinates, longitude first. Equality and hashing treat null as an
 * ordinary value.
 */
package app.api.response;

import kotlin.jvm.internal.Intrinsics;

public final class LpsGeoLocation {
    public final Float longitude;
    public final Float latitude;

    /**
     * The no-argument form leaves both coordinates null.
     */
    public LpsGeoLocation() {
        longitude = null;
        latitude = null;
    }

    public LpsGeoLocation(Float longitude, Float latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LpsGeoLocation)) {
            return false;
        }
        LpsGeoLocation other = (LpsGeoLocation) o;
        // Float.equals compares bit patterns, so 0.0f and -0.0f differ while NaN equals NaN.
        if (!Intrinsics.areEqual(longitude, other.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(latitude, other.latitude)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null coordinates add 0, so an instance built with no arguments hashes to 0 * 31 + 0 = 0.
        int result = (longitude == null ? 0 : longitude.hashCode()) * 31;
        return result + (latitude != null ? latitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("LpsGeoLocation(longitude=").append(longitude).append(", latitude=").append(latitude)
                .append(')').toString();
    }
}
