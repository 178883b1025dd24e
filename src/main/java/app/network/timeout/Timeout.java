/*
 * Value pair of an amount and a TimeUnit that converts to a java.time.Duration. Equality and
 * hashing compare both fields, not the time span they stand for.
 */
package app.network.timeout;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.util.text.TextBuilderKt;

public final class Timeout {
    public final long value;
    public final TimeUnit unit;

    public Timeout(long value, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = value;
        this.unit = unit;
    }

    /**
     * Maps the unit to the matching ChronoUnit and builds the Duration; for example, 1500
     * MILLISECONDS gives 1.5 seconds. DAYS counts as exactly 24 hours, a negative value gives a
     * negative Duration, and an amount too large for Duration throws ArithmeticException.
     */
    public final Duration toDuration() {
        long value = this.value;
        TimeUnit timeUnit = this.unit;
        Intrinsics.checkNotNullParameter(timeUnit, "tu");
        ChronoUnit chronoUnit;
        switch (timeUnit) {
            case NANOSECONDS:
                chronoUnit = ChronoUnit.NANOS;
                break;
            case MICROSECONDS:
                chronoUnit = ChronoUnit.MICROS;
                break;
            case MILLISECONDS:
                chronoUnit = ChronoUnit.MILLIS;
                break;
            case SECONDS:
                chronoUnit = ChronoUnit.SECONDS;
                break;
            case MINUTES:
                chronoUnit = ChronoUnit.MINUTES;
                break;
            case HOURS:
                chronoUnit = ChronoUnit.HOURS;
                break;
            case DAYS:
                chronoUnit = ChronoUnit.DAYS;
                break;
            default:
                // Each of the seven TimeUnit constants has a case, so this branch runs only for a
                // value outside them.
                throw new NoWhenBranchMatchedException();
        }
        Duration duration = Duration.of(value, chronoUnit);
        Intrinsics.checkNotNullExpressionValue(duration, "of(value, timeUnitToChronoUnit(unit))");
        return duration;
    }

    /**
     * Timeout(1000, MILLISECONDS) and Timeout(1, SECONDS) are not equal, even though their
     * durations match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeout)) {
            return false;
        }
        Timeout timeout = (Timeout) obj;
        return this.value == timeout.value && this.unit == timeout.unit;
    }

    public int hashCode() {
        // For value 5 this is 155 plus the unit's hash, consistent with equals since both use
        // value and unit.
        return this.unit.hashCode() + (Long.hashCode(this.value) * 31);
    }

    public String toString() {
        return TextBuilderKt.newBuilder("Timeout(value=").append(this.value).append(", unit=").append(this.unit).append(')').toString();
    }
}
