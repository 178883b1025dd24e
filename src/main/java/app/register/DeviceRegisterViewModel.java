/*
 * Holds the registration result as a live event. Both fields point at the same LiveEventImpl:
 * observers read state, and showSuccess publishes Success by writing through the value delegate of
 * mutableState.
 */
package app.register;

import app.core.livedata.LiveEventImpl;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegisterViewModel extends ViewModel {
    public final LiveEventImpl<RegisterState> mutableState;
    public final LiveEvent<RegisterState> state;

    /**
     * Idle and Success are single shared instances with no data, while RegisterFailed carries a
     * message and compares by it.
     */
    public static abstract class RegisterState {

        public static final class Idle extends RegisterState {
            public static final RegisterState.Idle INSTANCE = new RegisterState.Idle();
        }

        public static final class Success extends RegisterState {
            public static final RegisterState.Success INSTANCE = new RegisterState.Success();
        }

        public static final class RegisterFailed extends RegisterState {
            public final String message;

            public RegisterFailed(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            /**
             * Two failures are equal exactly when their messages are equal, so RegisterFailed("x")
             * equals another RegisterFailed("x"); hashCode uses the same message to stay
             * consistent.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterState.RegisterFailed)) {
                    return false;
                }
                RegisterFailed otherOne = (RegisterFailed) other;
                return Intrinsics.areEqual(this.message, otherOne.message);
            }

            @Override
            public int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public String toString() {
                // For the message "Timeout" this yields RegisterFailed(message=Timeout).
                return TextBuilderKt.appendStringAndChar(
                        TextBuilderKt.newBuilder("RegisterFailed(message="),
                        this.message,
                        ')'
                );
            }
        }
    }

    public DeviceRegisterViewModel() {
        // One instance backs both fields, so a value set on mutableState reaches observers of
        // state.
        LiveEventImpl<RegisterState> liveEventImpl = new LiveEventImpl<>(null, 1);
        this.mutableState = liveEventImpl;
        this.state = liveEventImpl;
    }

    public final void showSuccess() {
        // Writes through the delegate of the property at index 0 of LiveEventImpl, passing
        // mutableState as the owner, just as a Kotlin property setter would.
        this.mutableState.valueDelegate.setValue(this.mutableState, LiveEventImpl.$$delegatedProperties[0], RegisterState.Success.INSTANCE);
    }
}
