/*
 * Holds two lists of compartment numbers as a value. One constructor stores the caller's lists as
 * given, and the no-argument constructor uses Kotlin's shared empty list for both. equals and
 * hashCode follow the lists' own element-wise, order-sensitive List rules.
 */
package app.api.response;

import java.util.List;

/**
 * State of given Lps
 */
public final class LpsState2 {

    public final List<Integer> openCompartments;

    public final List<Integer> openedCompartments;

    /**
     * Both lists must be non-null. They are kept by reference, so any later change the caller
     * makes to a mutable list shows through this object.
     */
    public LpsState2(List<Integer> openCompartments, List<Integer> openedCompartments) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openCompartments, "openCompartments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openedCompartments, "openedCompartments");
        this.openCompartments = openCompartments;
        this.openedCompartments = openedCompartments;
    }

    /**
     * Both fields are set to the one kotlin.collections.EmptyList.INSTANCE instance, so they refer to the same object.
     */
    public LpsState2() {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyList, "openCompartments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyList, "openedCompartments");
        openCompartments = emptyList;
        openedCompartments = openCompartments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LpsState2)) {
            return false;
        }

        LpsState2 other = (LpsState2) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(openCompartments, other.openCompartments)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(openedCompartments, other.openedCompartments))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: the no-argument instance has two empty lists, each hashing to 1 under the List
        // contract, which gives 31 * 1 + 1 = 32.
        int result = openCompartments.hashCode();
        result = 31 * result + openedCompartments.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LpsState(" + "openCompartments=" + openCompartments + ", openedCompartments=" + openedCompartments + ')';
    }
}
