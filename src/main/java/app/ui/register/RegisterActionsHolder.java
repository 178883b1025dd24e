/*
 * Value holder for the register screen's three callbacks, which the click listeners in this
 * package each invoke one of: register, close and information. Equality, hashing and the text form
 * all go over the same three callbacks, so two RegisterActions built from equal callbacks compare
 * equal.
 */
package app.ui.register;

import app.util.text.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Has no state of its own; it nests RegisterActions and is what the register module's singleton
 * definition creates.
 */
public final class RegisterActionsHolder {
    public static final class RegisterActions {
        public final Function0<Unit> onRegisterClick;
        public final Function0<Unit> onCloseClick;
        public final Function0<Unit> onInformationClick;

        /**
         * All three callbacks are required; any null throws NullPointerException before a field is
         * assigned.
         */
        public RegisterActions(Function0<Unit> onRegisterClick, Function0<Unit> onCloseClick, Function0<Unit> onInformationClick) {
            Intrinsics.checkNotNullParameter(onRegisterClick, "onRegisterClick");
            Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
            Intrinsics.checkNotNullParameter(onInformationClick, "onInformationClick");
            this.onRegisterClick = onRegisterClick;
            this.onCloseClick = onCloseClick;
            this.onInformationClick = onInformationClick;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegisterActions)) {
                return false;
            }
            RegisterActions actions = (RegisterActions) obj;
            if (!Intrinsics.areEqual(this.onRegisterClick, actions.onRegisterClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onCloseClick, actions.onCloseClick)) {
                return false;
            }
            return Intrinsics.areEqual(this.onInformationClick, actions.onInformationClick);
        }

        @Override
        public int hashCode() {
            // Starts from the register callback's hash times 31, folds in the close callback
            // through hashFunctionScaled with factor 31, then adds the information callback's
            // hash, covering the same fields equals compares.
            int scaled = TextBuilderKt.hashFunctionScaled(this.onCloseClick, this.onRegisterClick.hashCode() * 31, 31);
            return this.onInformationClick.hashCode() + scaled;
        }

        @Override
        public String toString() {
            // Gives text such as Actions(onRegisterClick=..., onCloseClick=...,
            // onInformationClick=...), with each callback in its own string form.
            return TextBuilderKt.newBuilder("Actions(onRegisterClick=").append(this.onRegisterClick).append(", onCloseClick=").append(this.onCloseClick).append(", onInformationClick=").append(this.onInformationClick).append(')').toString();
        }

    }


}
