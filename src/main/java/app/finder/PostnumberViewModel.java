/*
 * Defines the contract between a post-number screen and its view model: a LiveData of
 * PostnumberState for what to show, a LiveEvent stream of PostnumberEvent for one-off actions, and
 * three commands the screen calls. The state cases are Idle, PostnumberOnlyData, Reset and
 * CustomerCardData, and the event cases are BackEvent and EnlargeBarcodeEvent. Cases without data
 * are shared singletons that do not override equals, so they compare by identity. Cases that carry
 * strings compare and hash by those strings, so two values built from equal strings are
 * interchangeable.
 */
package app.finder;

import androidx.lifecycle.LiveData;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PostnumberViewModel extends ViewModel {

    /**
     * Base for the actions delivered on getEvents(), kept apart from the PostnumberState values
     * delivered on getState().
     */
    public static abstract class PostnumberEvent {

        public static final class BackEvent extends PostnumberEvent {
            /**
             * Shared instance; BackEvent has no fields and does not override equals, so only
             * comparisons against this exact object match a published back event.
             */
            public static final BackEvent INSTANCE = new BackEvent();

            public BackEvent() {
                super(null);
            }

        }

        public static final class EnlargeBarcodeEvent extends PostnumberEvent {
            /**
             * Barcode content to enlarge; never null, because the constructor rejects null.
             */
            public final String code;

            public EnlargeBarcodeEvent(String code) {
                super(null);
                // Throws before assignment when code is null, which lets equals and hashCode
                // dereference code without further checks.
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EnlargeBarcodeEvent)) {
                    return false;
                }
                // Two events are equal exactly when their codes are equal strings;
                // Intrinsics.areEqual is null-safe, though code is never null here.
                if (!Intrinsics.areEqual(this.code, ((EnlargeBarcodeEvent) obj).code)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Consistent with equals: equal codes give equal hashes, e.g. code "AB" hashes to
                // 65*31+66 = 2081.
                return this.code.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("BarcodeEnlarge(code=");
                sb.append(this.code);
                sb.append(')');
                return sb.toString();
            }
        }

        public PostnumberEvent() {
        }

        // Constructor taking the default-constructor marker, used by the subclasses
        public PostnumberEvent(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Base for the values held by getState(); the LiveData in PostnumberViewModelImpl starts at
     * Idle.
     */
    public static abstract class PostnumberState {

        public static final class Idle extends PostnumberState {
            /**
             * Shared instance; Idle does not override equals, so any comparison against
             * Idle.INSTANCE matches only this object.
             */
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }

        }

        public static final class PostnumberOnlyData extends PostnumberState {
            /**
             * Post number for the case without a customer card value; never null.
             */
            public final String postNumber;

            public PostnumberOnlyData(String postNumber) {
                super(null);
                Intrinsics.checkNotNullParameter(postNumber, "postNumber");
                this.postNumber = postNumber;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PostnumberOnlyData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.postNumber, ((PostnumberOnlyData) obj).postNumber)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is just the string hash of postNumber, matching an equals that compares
                // that field alone.
                return this.postNumber.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PostnummerOnlyData(postNumber=");
                sb.append(this.postNumber);
                sb.append(')');
                return sb.toString();
            }
        }

        public static final class Reset extends PostnumberState {
            /**
             * Shared instance; like Idle, it relies on identity equality.
             */
            public static final Reset INSTANCE = new Reset();

            public Reset() {
                super(null);
            }

        }

        /**
         * Carries both the post number and the customer card value; enlargeBarcode in
         * PostnumberViewModelImpl forwards the card value in an EnlargeBarcodeEvent.
         */
        public static final class CustomerCardData extends PostnumberState {
            public final String customerCard;
            public final String postNumber;

            public CustomerCardData(String postNumber, String customerCard) {
                super(null);
                Intrinsics.checkNotNullParameter(postNumber, "postNumber");
                // Both values are checked before either is assigned, so a null in either argument
                // leaves no partly built object.
                Intrinsics.checkNotNullParameter(customerCard, "customerCard");
                this.postNumber = postNumber;
                this.customerCard = customerCard;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CustomerCardData)) {
                    return false;
                }
                // Compares postNumber first and customerCard second; both must match for equality.
                CustomerCardData customerCardData = (CustomerCardData) obj;
                if (!Intrinsics.areEqual(this.postNumber, customerCardData.postNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.customerCard, customerCardData.customerCard)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Folds the two hashes with multiplier 31 in field order, e.g. postNumber "a"
                // (hash 97) and customerCard "b" (hash 98) give 97*31+98 = 3105; int overflow
                // wraps for long strings.
                return (this.postNumber.hashCode() * 31) + this.customerCard.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("CustomerCardData(postNumber=");
                sb.append(this.postNumber);
                sb.append(", customerCard=");
                sb.append(this.customerCard);
                sb.append(')');
                return sb.toString();
            }
        }

        public PostnumberState() {
        }

        // Constructor taking the default-constructor marker, used by the subclasses
        public PostnumberState(DefaultConstructorMarker marker) {
        }
    }

    public abstract LiveEvent<PostnumberEvent> getEvents();

    /**
     * Read-only view of the screen state; callers cannot set it through this type.
     */
    public abstract LiveData<PostnumberState> getState();

    /**
     * In PostnumberViewModelImpl this emits an event only while the state is CustomerCardData.
     */
    public abstract void enlargeBarcode();

    public abstract void navigateBack();

    /**
     * In PostnumberViewModelImpl this attaches the observer that reads the post number and
     * launches PsClassicStartCoroutine.
     */
    public abstract void onStart();
}
