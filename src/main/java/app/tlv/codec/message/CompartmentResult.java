/*
 * Models the outcome of decoding a message's metadata in one of two forms. The shared Empty
 * instance means there is nothing to report, while OpenedCompartments carries the numbers that
 * opened and those that failed. Message.decode picks the form from the command code.
 */
package app.tlv.codec.message;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompartmentResult {
    /**
     * The marker argument is ignored; both subclasses pass null.
     */
    public CompartmentResult(DefaultConstructorMarker marker) {
    }

    public static final class Empty extends CompartmentResult {
        /**
         * Empty has no state and does not override equals, so two Empty results compare equal only
         * when both are this instance, which is the one decode returns.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class OpenedCompartments extends CompartmentResult {
        public final List<Short> openCompartments;
        /**
         * Neither list is copied, so the result shares the lists passed in.
         */
        public final List<Short> failedCompartments;

        public OpenedCompartments(List<Short> openCompartments, List<Short> failedCompartments) {
            super(null);
            Intrinsics.checkNotNullParameter(openCompartments, "openCompartments");
            Intrinsics.checkNotNullParameter(failedCompartments, "failedCompartments");
            this.openCompartments = openCompartments;
            this.failedCompartments = failedCompartments;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenedCompartments)) {
                return false;
            }
            OpenedCompartments openedCompartmentsMetadata = (OpenedCompartments) obj;
            if (!Intrinsics.areEqual(this.openCompartments, openedCompartmentsMetadata.openCompartments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.failedCompartments, openedCompartmentsMetadata.failedCompartments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the open list's hash plus the failed list's hash, the same two
            // fields that equals compares.
            int hash = this.openCompartments.hashCode() * 31;
            return this.failedCompartments.hashCode() + hash;
        }

        @Override
        public String toString() {
            return new StringBuilder("OpenedCompartmentsMetadata(")
                    .append("openCompartments=")
                    .append(this.openCompartments)
                    .append(", failedCompartments=")
                    .append(this.failedCompartments)
                    .append(')')
                    .toString();
        }
    }
}
