/*
 * Defines the contract for the registration wizard's view model. It is bound to one post number,
 * exposes the current state as LiveData and one-shot signals as a LiveEvent, and receives each
 * user action through an abstract callback. RegisterState lists the screen's phases, and only
 * CanRegister and RegistrationFailed carry data. RegisterEvent lists the signals, and only Fail,
 * OrderNewActivationCode and RegistrationFailed carry data. Data-less variants expose a shared
 * INSTANCE and compare by identity, while data-carrying ones compare by value.
 */
package app.register;

import androidx.lifecycle.LiveData;

import app.customercard.CustomerCard;
import app.registration.model.BeginRegistration;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import java.time.LocalDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RegisterViewModel extends ViewModel {
    /**
     * Fixed at construction; CanRegister also carries a post number of its own.
     */
    public final String postNumber;

    /**
     * A null post number throws here, before the field is assigned.
     */
    public RegisterViewModel(String postNumber) {
        super();
        Intrinsics.checkNotNullParameter(postNumber, "postNumber");
        this.postNumber = postNumber;
    }

    /**
     * One-shot channel that the action classes write with RegisterEvent variants such as
     * ShowSuccess, ShowLetterSent and RegistrationFailed.
     */
    public abstract LiveEvent<RegisterEvent> getEvent();

    /**
     * Holds the latest RegisterState; the action classes replace it with Closed, Completed or
     * RegistrationFailed.
     */
    public abstract LiveData<RegisterState> getState();

    public abstract void onAskForLetter();

    public abstract void onOrderNewActivationCode();

    public abstract void onRegisterByCustomerCard();

    public abstract void onCustomerCardScanned(CustomerCard customerCard);

    public abstract void onRegistrationTokenEntered(String registrationToken);

    public abstract void onVerifyTokenEntered(String verifyToken);

    public abstract void onRegisterByRegToken();

    public abstract void onRegisterByVerifyToken();

    public abstract void onRegisterByPeerDevice();

    public abstract void onRegisterNoDevice();

    public abstract void onRetry();

    public abstract void onCancel();

    public abstract void onRefresh();

    public abstract void onClose();

    public abstract static class RegisterState {
        public RegisterState() {}

        /**
         * Each variant passes null to select this overload; neither constructor stores anything,
         * so the argument carries no data.
         */
        public RegisterState(DefaultConstructorMarker marker) {}

        /**
         * Data-less phase with a shared INSTANCE and no equals override, so a freshly constructed
         * Idle never equals INSTANCE; compare by identity with INSTANCE or by type.
         */
        public static final class Idle extends RegisterState {
            public static final RegisterState.Idle INSTANCE = new RegisterState.Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Loading extends RegisterState {
            public static final RegisterState.Loading INSTANCE = new RegisterState.Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Waiting extends RegisterState {
            public static final RegisterState.Waiting INSTANCE = new RegisterState.Waiting();

            public Waiting() {
                super(null);
            }
        }

        public static final class Unavailable extends RegisterState {
            public static final RegisterState.Unavailable INSTANCE = new RegisterState.Unavailable();

            public Unavailable() {
                super(null);
            }
        }

        /**
         * Ready phase holding the post number, a BeginRegistration whose options list the UI
         * helper checks to show or hide each method's button, an update time and an int
         * cacheSeconds that takes part in equality.
         */
        public static final class CanRegister extends RegisterState {
            public final String postNumber;
            public final BeginRegistration beginRegistration;
            public final LocalDateTime updateTime;
            public final int cacheSeconds;

            public CanRegister(String postNumber, BeginRegistration beginRegistration, LocalDateTime updateTime,
                    int cacheSeconds) {
                super(null);
                // The three references are checked non-null; cacheSeconds is a primitive and
                // accepts any int, including zero and negatives.
                Intrinsics.checkNotNullParameter(postNumber, "postNumber");
                Intrinsics.checkNotNullParameter(beginRegistration, "beginRegistration");
                Intrinsics.checkNotNullParameter(updateTime, "updateTime");
                this.postNumber = postNumber;
                this.beginRegistration = beginRegistration;
                this.updateTime = updateTime;
                this.cacheSeconds = cacheSeconds;
            }

            /**
             * Value equality over all four fields in declaration order. Two states that differ
             * only in updateTime are unequal, so a refreshed timestamp counts as a new state.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // instanceof rejects null and every other phase, so a CanRegister never equals a
                // RegistrationFailed.
                if (!(other instanceof RegisterState.CanRegister)) {
                    return false;
                }
                RegisterState.CanRegister canRegister = (RegisterState.CanRegister) other;
                if (!Intrinsics.areEqual(postNumber, canRegister.postNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(beginRegistration, canRegister.beginRegistration)) {
                    return false;
                }
                if (!Intrinsics.areEqual(updateTime, canRegister.updateTime)) {
                    return false;
                }
                return cacheSeconds == canRegister.cacheSeconds;
            }

            @Override
            public int hashCode() {
                // Computes ((p*31 + b)*31 + u)*31 + c with wrapping int arithmetic. For field
                // hashes 1, 2 and 3 and a cacheSeconds of 4 the steps give 31, 1023, 31806 and
                // then 31810.
                int result = postNumber.hashCode() * 31;
                result = (beginRegistration.hashCode() + result) * 31;
                return (updateTime.hashCode() + result) * 31 + cacheSeconds;
            }

            @Override
            public String toString() {
                // Prints the fields in declaration order, and updateTime appears in
                // LocalDateTime's ISO form.
                return new StringBuilder("CanRegister(postNumber=").append(postNumber).append(", beginRegistration=")
                        .append(beginRegistration).append(", updateTime=").append(updateTime)
                        .append(", cacheSeconds=").append(cacheSeconds).append(')').toString();
            }
        }

        /**
         * Failure phase carrying an error text; both failure actions set it with the same text
         * they put into the matching RegistrationFailed event.
         */
        public static final class RegistrationFailed extends RegisterState {
            public final String error;

            public RegistrationFailed(String error) {
                super(null);
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            /**
             * Equal when the error strings are equal, so two failures with the same text count as
             * one state.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterState.RegistrationFailed)) {
                    return false;
                }
                RegisterState.RegistrationFailed registrationFailed = (RegisterState.RegistrationFailed) other;
                if (!Intrinsics.areEqual(error, registrationFailed.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hashes the error string alone, which keeps it consistent with equals.
                return error.hashCode();
            }

            @Override
            public String toString() {
                return new StringBuilder("RegistrationFailed(error=").append(error).append(')').toString();
            }
        }

        /**
         * Set by the gateway registration action together with the ShowSuccess event; compares by
         * identity like Idle.
         */
        public static final class Completed extends RegisterState {
            public static final RegisterState.Completed INSTANCE = new RegisterState.Completed();

            public Completed() {
                super(null);
            }
        }

        /**
         * Set by the activation-code action just before it emits OrderNewActivationCode(true).
         */
        public static final class Closed extends RegisterState {
            public static final RegisterState.Closed INSTANCE = new RegisterState.Closed();

            public Closed() {
                super(null);
            }
        }
    }

    /**
     * One-shot signals. As with the states, data-less variants expose INSTANCE and compare by
     * identity, and data-carrying ones compare by value.
     */
    public abstract static class RegisterEvent {
        public RegisterEvent() {}

        /**
         * The marker overload is selected by each variant's super(null) and stores nothing.
         */
        public RegisterEvent(DefaultConstructorMarker marker) {}

        /**
         * Carries a non-null message; equality and hash depend on the message string alone.
         */
        public static final class Fail extends RegisterEvent {
            public final String message;

            public Fail(String message) {
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterEvent.Fail)) {
                    return false;
                }
                RegisterEvent.Fail fail = (RegisterEvent.Fail) other;
                if (!Intrinsics.areEqual(message, fail.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return message.hashCode();
            }

            @Override
            public String toString() {
                return new StringBuilder("Fail(message=").append(message).append(')').toString();
            }
        }

        /**
         * Data-less request, compared by identity with INSTANCE.
         */
        public static final class ShowRegTokenScanner extends RegisterEvent {
            public static final RegisterEvent.ShowRegTokenScanner INSTANCE = new RegisterEvent.ShowRegTokenScanner();

            public ShowRegTokenScanner() {
                super(null);
            }
        }

        /**
         * Emitted on its own by the letter-sent action, with no state change.
         */
        public static final class ShowLetterSent extends RegisterEvent {
            public static final RegisterEvent.ShowLetterSent INSTANCE = new RegisterEvent.ShowLetterSent();

            public ShowLetterSent() {
                super(null);
            }
        }

        public static final class ShowNoDevice extends RegisterEvent {
            public static final RegisterEvent.ShowNoDevice INSTANCE = new RegisterEvent.ShowNoDevice();

            public ShowNoDevice() {
                super(null);
            }
        }

        public static final class ShowRegisterOptions extends RegisterEvent {
            public static final RegisterEvent.ShowRegisterOptions INSTANCE = new RegisterEvent.ShowRegisterOptions();

            public ShowRegisterOptions() {
                super(null);
            }
        }

        public static final class ShowAskForLetter extends RegisterEvent {
            public static final RegisterEvent.ShowAskForLetter INSTANCE = new RegisterEvent.ShowAskForLetter();

            public ShowAskForLetter() {
                super(null);
            }
        }

        public static final class ShowClose extends RegisterEvent {
            public static final RegisterEvent.ShowClose INSTANCE = new RegisterEvent.ShowClose();

            public ShowClose() {
                super(null);
            }
        }

        /**
         * Carries a single flag, and the activation-code action always passes true.
         */
        public static final class OrderNewActivationCode extends RegisterEvent {
            public final boolean noRegistrationOptions;

            /**
             * No null check is needed, because a primitive boolean cannot be null.
             */
            public OrderNewActivationCode(boolean noRegistrationOptions) {
                super(null);
                this.noRegistrationOptions = noRegistrationOptions;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterEvent.OrderNewActivationCode)) {
                    return false;
                }
                RegisterEvent.OrderNewActivationCode orderNewActivationCode = (RegisterEvent.OrderNewActivationCode) other;
                return noRegistrationOptions == orderNewActivationCode.noRegistrationOptions;
            }

            /**
             * Maps true to 1 and false to 0; the second step leaves a value that is already 0 or 1
             * unchanged.
             */
            @Override
            public int hashCode() {
                int value = noRegistrationOptions ? 1 : 0;
                return value != 0 ? 1 : value;
            }

            @Override
            public String toString() {
                return new StringBuilder("OrderNewActivationCode(noRegistrationOptions=").append(noRegistrationOptions)
                        .append(')').toString();
            }
        }

        public static final class ShowCustomerCardScanner extends RegisterEvent {
            public static final RegisterEvent.ShowCustomerCardScanner INSTANCE = new RegisterEvent.ShowCustomerCardScanner();

            public ShowCustomerCardScanner() {
                super(null);
            }
        }

        /**
         * Event counterpart of the failure state, with the same non-null error rule and value
         * equality on the string.
         */
        public static final class RegistrationFailed extends RegisterEvent {
            public final String error;

            public RegistrationFailed(String error) {
                super(null);
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterEvent.RegistrationFailed)) {
                    return false;
                }
                RegisterEvent.RegistrationFailed registrationFailed = (RegisterEvent.RegistrationFailed) other;
                if (!Intrinsics.areEqual(error, registrationFailed.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                return new StringBuilder("RegistrationFailed(error=").append(error).append(')').toString();
            }
        }

        /**
         * Emitted together with the Completed state by the gateway registration action.
         */
        public static final class ShowSuccess extends RegisterEvent {
            public static final RegisterEvent.ShowSuccess INSTANCE = new RegisterEvent.ShowSuccess();

            public ShowSuccess() {
                super(null);
            }
        }
    }
}
