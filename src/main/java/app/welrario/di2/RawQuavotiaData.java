package app.welrario.di2;

import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia;

import app.util.text.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Storage form of QuavotiaData with the same fields, except that failure may be null.
 * QuavotiaDataSource maps an entry with a null failure to idleState.
 */
public final class RawQuavotiaData {
    public final boolean loading;
    public final long timestamp;
    public final Failure failure;
    public final Quavotia value;

    public RawQuavotiaData(boolean loading, long timestamp, Failure failure, Quavotia value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.loading = loading;
        this.timestamp = timestamp;
        this.failure = failure;
        this.value = value;
    }

    @Override
    public String toString() {
        return TextBuilderKt.newBuilder("RawQuavotiaData(isLoading=").append(loading)
                .append(", timestamp=").append(timestamp)
                .append(", failure=").append(failure)
                .append(", value=").append(value)
                .append(')')
                .toString();
    }

    @Override
    public int hashCode() {
        // Same formula as QuavotiaData, so a raw value and its converted form with a non-null
        // failure get equal hash codes.
        final int loadingHash = loading ? 1 : 0;
        int result = loadingHash * 31;
        result = (Long.hashCode(timestamp) + result) * 31;
        // A null failure hashes as 0, in line with the null-aware comparison in equals.
        final int failureHash = failure == null ? 0 : failure.hashCode();
        result = (result + failureHash) * 31;
        return value.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RawQuavotiaData) {
            final RawQuavotiaData otherData = (RawQuavotiaData) other;
            if (loading == otherData.loading) {
                if (timestamp == otherData.timestamp) {
                    // Two null failures count as equal.
                    if (Intrinsics.areEqual(failure, otherData.failure)) {
                        if (value.equals(otherData.value)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
