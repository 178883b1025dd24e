/*
 * Immutable snapshot of one fetch: whether it is loading, when it happened, what failure it had
 * and which code it returned. It implements RepositoryData so that generic repository code can
 * read it through getters. The constructor rejects a null failure or value, and equals and
 * hashCode cover all four fields, so two snapshots are equal only when every field matches. Age
 * checks are handed to LazyFactory together with this snapshot.
 */
package app.data.quavotia;

import de.zaldelor.dhlpaket.base.repository.RepositoryData;
import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia;

import app.info.helper.LazyFactory;

import app.util.text.TextBuilderKt;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of one Quavotia fetch. Failure and value are never null here, so "no failure" and "no
 * code" are Failure.None.INSTANCE and emptyCode.
 */
public final class QuavotiaData implements RepositoryData {
    /**
     * All four fields are final, so a change of state means building a new snapshot, for example
     * through copy.
     */
    public final boolean loading;
    public final long timestamp;
    public final Failure failure;
    public final Quavotia value;

    public QuavotiaData(
            boolean loading,
            long timestamp,
            Failure failure,
            Quavotia value
    ) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        Intrinsics.checkNotNullParameter(value, "value");

        this.loading = loading;
        this.timestamp = timestamp;
        this.failure = failure;
        this.value = value;
    }

    /**
     * Each set bit in mask keeps that field from quavotiaData instead of the argument: 1 loading,
     * 2 timestamp, 4 failure, 8 value. For example, mask 11 (1+2+8) replaces only the failure.
     */
    public static QuavotiaData copy(QuavotiaData quavotiaData, boolean loading, long timestamp, Failure failure, Quavotia value, int mask) {
        if ((mask & 1) != 0) {
            loading = quavotiaData.loading;
        }
        if ((mask & 2) != 0) {
            timestamp = quavotiaData.timestamp;
        }
        if ((mask & 4) != 0) {
            failure = quavotiaData.failure;
        }
        // the passed value is not used; without bit 8 it is null and rejected below
        if ((mask & 8) != 0) {
            value = quavotiaData.value;
        } else {
            value = null;
        }
        Intrinsics.checkNotNullParameter(failure, "failure");
        Intrinsics.checkNotNullParameter(value, "value");
        return new QuavotiaData(loading, timestamp, failure, value);
    }

    /**
     * Both idleState and loadingState share this single placeholder instance as their code.
     */
    public static final Quavotia emptyCode = new Quavotia("", Boolean.FALSE, "");

    /**
     * The live holder starts at this value, and QuavotiaDataSource returns it for a stored entry
     * whose failure is null.
     */
    public static final QuavotiaData idleState = new QuavotiaData(
            false,
            0,
            Failure.None.INSTANCE,
            emptyCode
    );

    /**
     * Differs from idleState only in the loading flag, so equals tells the two apart by that field
     * alone.
     */
    public static final QuavotiaData loadingState = new QuavotiaData(
            true,
            0,
            Failure.None.INSTANCE,
            emptyCode
    );

    @Override // RepositoryData
    public final boolean isLoading() {
        return loading;
    }

    @Override // RepositoryData
    public long getTimestamp() {
        return timestamp;
    }

    @Override // RepositoryData
    public final boolean isOlderThan(long seconds) {
        // Passes this snapshot and seconds on, so the result depends on the timestamp that
        // getTimestamp reports.
        return LazyFactory.isOlderThan(this, seconds);
    }

    @Override // RepositoryData
    public final boolean isOlderThanBefore(long seconds, long beforeTimestamp) {
        return LazyFactory.isOlderThanBefore(this, seconds, beforeTimestamp);
    }

    @Override // RepositoryData
    public Object getValue() {
        return value;
    }

    @Override // RepositoryData
    public Failure getFailure() {
        return failure;
    }

    /**
     * Five minutes converted to seconds gives 300.
     */
    public static final long timeoutSeconds = TimeUnit.MINUTES.toSeconds(5);
    /**
     * Starts at 300 but is mutable and static, so a change here affects every user of it, while
     * timeoutSeconds stays fixed.
     */
    public static long currentTimeoutSeconds = timeoutSeconds;

    public static final Companion companion = new Companion(null);

    @Override
    public String toString() {
        return TextBuilderKt.newBuilder("QuavotiaData(isLoading=").append(loading)
                .append(", timestamp=").append(timestamp)
                .append(", failure=").append(failure)
                .append(", value=").append(value)
                .append(')')
                .toString();
    }

    @Override
    public int hashCode() {
        // Example: loading true and timestamp 0 give 1*31 = 31, then (0+31)*31 = 961, and the
        // failure and value hashes are folded in the same way.
        final int loadingHash = loading ? 1 : 0;
        int result = loadingHash * 31;
        result = (Long.hashCode(timestamp) + result) * 31;
        result = (failure.hashCode() + result) * 31;
        return value.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch falls through to false.
        if (this == other) {
            return true;
        }
        if (other instanceof QuavotiaData) {
            final QuavotiaData otherData = (QuavotiaData) other;
            if (loading == otherData.loading) {
                if (timestamp == otherData.timestamp) {
                    if (failure.equals(otherData.failure)) {
                        if (value.equals(otherData.value)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Has no members, and its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
