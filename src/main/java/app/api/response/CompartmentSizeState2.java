/*
 * Immutable value pairing a compartment size with a free flag that may be null. Equality and
 * hashing are by value, so whole lists of these can be compared directly.
 */
package app.api.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains the CompartmentSize and its free state.
 */
public final class CompartmentSizeState2 {
    public final CompartmentSize2 sizeType;
    /**
     * Boxed rather than primitive, so it may be null; equals compares it with Kotlin's null-safe
     * areEqual, so two nulls match.
     */
    public final Boolean free;

    public CompartmentSizeState2(CompartmentSize2 sizeType, Boolean free) {
        this.sizeType = sizeType;
        this.free = free;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompartmentSizeState2)) {
            return false;
        }
        CompartmentSizeState2 other = (CompartmentSizeState2) o;
        if (sizeType != other.sizeType) {
            return false;
        }
        if (!Intrinsics.areEqual(free, other.free)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Size hash times 31 plus the flag hash, with a null flag counting as 0.
        int result = sizeType.hashCode() * 31;
        return result + (free == null ? 0 : free.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("LpsCompartmentSizeState(sizeType=").append(sizeType).append(", free=").append(free)
                .append(')').toString();
    }
}
