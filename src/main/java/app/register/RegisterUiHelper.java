/*
 * Supports the registration screen with four things: a resources reference, a Lazy built from the
 * formatter factory, a rule that maps the offered registration methods to view visibility, and
 * three immutable holders. Views bundles the screen's widgets, Actions bundles its seven
 * callbacks, and InitialParams pairs one of each. Every holder constructor rejects null arguments,
 * so equals, hashCode and toString can dereference any field without checks. Holders built from
 * the same references compare equal and hash alike.
 */
package app.register;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.registration.model.RegistrationMethod;

import de.zaldelor.dhlpaket.welrario.view.RegisterButton;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * NewApi suppression silences lint's API-level check for the whole class; the formatter comes from
 * java.time, which Android only provides from API level 26.
 */
@SuppressLint("NewApi")
public final class RegisterUiHelper {
    public final Resources resources;
    /**
     * The raw Lazy type means a caller must cast the held value to DateTimeFormatter, the type the
     * factory returns.
     */
    public final Lazy dateFormatter;

    public RegisterUiHelper(Resources resources) {
        // A null Resources throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        // The shared factory singleton is handed over rather than a new instance, and each
        // invocation of that factory builds a fresh formatter.
        dateFormatter = g0.i.e.u.p.G2(DateTimeFormatterFactory.INSTANCE);
    }

    /**
     * Returns View.VISIBLE when the ready state's offered options contain the method, otherwise
     * View.GONE, so a button for an absent option also gives up its layout space. For example, if
     * the options hold two methods and a third is asked for, the result is GONE. A null state or a
     * null options list throws.
     */
    public final int visibilityFor(RegisterViewModel.RegisterState.CanRegister canRegister,
            RegistrationMethod registrationMethod) {
        return canRegister.beginRegistration.options.contains(registrationMethod) ? View.VISIBLE : View.GONE;
    }

    /**
     * Holds the fourteen widgets the screen binds to: the dialog, a progress bar, two container
     * views, the toolbar, four registration buttons and five text views. It is immutable, so
     * changing any reference means building a new instance.
     */
    public static final class Views {
        public final Dialog dialog;
        public final ProgressBar loading;
        public final View registerButtonGroup;
        public final Toolbar toolbar;
        public final RegisterButton registerByCustomerCardButton;
        public final RegisterButton registerByRegTokenButton;
        public final RegisterButton registerByVerifyTokenButton;
        public final RegisterButton registerByPeerDeviceButton;
        public final TextView noDeviceAvailableTextLink;
        public final TextView registerBottom1;
        public final TextView askForLetterText;
        public final TextView title;
        public final View footerGroup;
        public final TextView updateText;

        public Views(Dialog dialog, ProgressBar loading, View registerButtonGroup, Toolbar toolbar,
                RegisterButton registerByCustomerCardButton, RegisterButton registerByRegTokenButton,
                RegisterButton registerByVerifyTokenButton, RegisterButton registerByPeerDeviceButton,
                TextView noDeviceAvailableTextLink, TextView registerBottom1, TextView askForLetterText, TextView title,
                View footerGroup, TextView updateText) {
            // Every argument is checked before any field is assigned, and the first null one named
            // in the exception is the first in parameter order.
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(loading, "loading");
            Intrinsics.checkNotNullParameter(registerButtonGroup, "registerButtonGroup");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(registerByCustomerCardButton, "registerByCustomerCardButton");
            Intrinsics.checkNotNullParameter(registerByRegTokenButton, "registerByRegTokenButton");
            Intrinsics.checkNotNullParameter(registerByVerifyTokenButton, "registerByVerifyTokenButton");
            Intrinsics.checkNotNullParameter(registerByPeerDeviceButton, "registerByPeerDeviceButton");
            Intrinsics.checkNotNullParameter(noDeviceAvailableTextLink, "noDeviceAvailableTextLink");
            Intrinsics.checkNotNullParameter(registerBottom1, "registerBottom1");
            Intrinsics.checkNotNullParameter(askForLetterText, "askForLetterText");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(footerGroup, "footerGroup");
            Intrinsics.checkNotNullParameter(updateText, "updateText");
            this.dialog = dialog;
            this.loading = loading;
            this.registerButtonGroup = registerButtonGroup;
            this.toolbar = toolbar;
            this.registerByCustomerCardButton = registerByCustomerCardButton;
            this.registerByRegTokenButton = registerByRegTokenButton;
            this.registerByVerifyTokenButton = registerByVerifyTokenButton;
            this.registerByPeerDeviceButton = registerByPeerDeviceButton;
            this.noDeviceAvailableTextLink = noDeviceAvailableTextLink;
            this.registerBottom1 = registerBottom1;
            this.askForLetterText = askForLetterText;
            this.title = title;
            this.footerGroup = footerGroup;
            this.updateText = updateText;
        }

        /**
         * Identity short-circuits first. Otherwise all fourteen references must match under
         * areEqual, which calls equals on this side's value, so widget classes keeping Object's
         * equals compare by identity.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is also false for null, so equals(null) returns false.
            if (!(other instanceof Views)) {
                return false;
            }
            Views views = (Views) other;
            // areEqual tolerates null on either side, although the constructor already excludes
            // null fields.
            if (!Intrinsics.areEqual(dialog, views.dialog)) {
                return false;
            }
            if (!Intrinsics.areEqual(loading, views.loading)) {
                return false;
            }
            if (!Intrinsics.areEqual(registerButtonGroup, views.registerButtonGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(toolbar, views.toolbar)) {
                return false;
            }
            if (!Intrinsics.areEqual(registerByCustomerCardButton, views.registerByCustomerCardButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(registerByRegTokenButton, views.registerByRegTokenButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(registerByVerifyTokenButton, views.registerByVerifyTokenButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(registerByPeerDeviceButton, views.registerByPeerDeviceButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(noDeviceAvailableTextLink, views.noDeviceAvailableTextLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(registerBottom1, views.registerBottom1)) {
                return false;
            }
            if (!Intrinsics.areEqual(askForLetterText, views.askForLetterText)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, views.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(footerGroup, views.footerGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(updateText, views.updateText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order as h = (h + field) * 31 and adds the last
            // field without a multiply; int overflow wraps silently. With two fields hashing to 1
            // and 2 this gives 1*31 + 2 = 33. The same fields feed equals, so equal holders hash
            // equally.
            int result = dialog.hashCode() * 31;
            result = (loading.hashCode() + result) * 31;
            result = (registerButtonGroup.hashCode() + result) * 31;
            result = (toolbar.hashCode() + result) * 31;
            result = (registerByCustomerCardButton.hashCode() + result) * 31;
            result = (registerByRegTokenButton.hashCode() + result) * 31;
            result = (registerByVerifyTokenButton.hashCode() + result) * 31;
            result = (registerByPeerDeviceButton.hashCode() + result) * 31;
            result = (noDeviceAvailableTextLink.hashCode() + result) * 31;
            result = (registerBottom1.hashCode() + result) * 31;
            result = (askForLetterText.hashCode() + result) * 31;
            result = (title.hashCode() + result) * 31;
            result = (footerGroup.hashCode() + result) * 31;
            return updateText.hashCode() + result;
        }

        @Override
        public String toString() {
            // Lists every field as name=value in declaration order inside Views(...), using each
            // widget's own toString.
            return new StringBuilder("Views(dialog=").append(dialog).append(", loading=").append(loading)
                    .append(", registerButtonGroup=").append(registerButtonGroup).append(", toolbar=").append(toolbar)
                    .append(", registerByCustomerCardButton=").append(registerByCustomerCardButton)
                    .append(", registerByRegTokenButton=").append(registerByRegTokenButton)
                    .append(", registerByVerifyTokenButton=").append(registerByVerifyTokenButton)
                    .append(", registerByPeerDeviceButton=").append(registerByPeerDeviceButton)
                    .append(", noDeviceAvailableTextLink=").append(noDeviceAvailableTextLink)
                    .append(", registerBottom1=").append(registerBottom1)
                    .append(", askForLetterText=").append(askForLetterText).append(", title=").append(title)
                    .append(", footerGroup=").append(footerGroup).append(", updateText=").append(updateText)
                    .append(')').toString();
        }
    }

    /**
     * Holds the seven zero-argument callbacks for back navigation, the letter request and five
     * registration choices. Equality therefore rests entirely on the callbacks' own equals.
     */
    public static final class Actions {
        public final Function0<Unit> onBack;
        public final Function0<Unit> onAskForLetter;
        public final Function0<Unit> onRegisterCustomerCard;
        public final Function0<Unit> onRegisterRegToken;
        public final Function0<Unit> onRegisterVerifyToken;
        public final Function0<Unit> onRegisterPeerDevice;
        public final Function0<Unit> onRegisterNoDevice;

        public Actions(Function0<Unit> onBack, Function0<Unit> onAskForLetter, Function0<Unit> onRegisterCustomerCard,
                Function0<Unit> onRegisterRegToken, Function0<Unit> onRegisterVerifyToken,
                Function0<Unit> onRegisterPeerDevice, Function0<Unit> onRegisterNoDevice) {
            // All seven are checked before any is stored, so invoke can be called on any field
            // without a null check.
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(onAskForLetter, "onAskForLetter");
            Intrinsics.checkNotNullParameter(onRegisterCustomerCard, "onRegisterCustomerCard");
            Intrinsics.checkNotNullParameter(onRegisterRegToken, "onRegisterRegToken");
            Intrinsics.checkNotNullParameter(onRegisterVerifyToken, "onRegisterVerifyToken");
            Intrinsics.checkNotNullParameter(onRegisterPeerDevice, "onRegisterPeerDevice");
            Intrinsics.checkNotNullParameter(onRegisterNoDevice, "onRegisterNoDevice");
            this.onBack = onBack;
            this.onAskForLetter = onAskForLetter;
            this.onRegisterCustomerCard = onRegisterCustomerCard;
            this.onRegisterRegToken = onRegisterRegToken;
            this.onRegisterVerifyToken = onRegisterVerifyToken;
            this.onRegisterPeerDevice = onRegisterPeerDevice;
            this.onRegisterNoDevice = onRegisterNoDevice;
        }

        /**
         * Matches only when all seven callbacks are equal under areEqual, checked in declaration
         * order and stopping at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Actions)) {
                return false;
            }
            Actions actions = (Actions) other;
            if (!Intrinsics.areEqual(onBack, actions.onBack)) {
                return false;
            }
            if (!Intrinsics.areEqual(onAskForLetter, actions.onAskForLetter)) {
                return false;
            }
            if (!Intrinsics.areEqual(onRegisterCustomerCard, actions.onRegisterCustomerCard)) {
                return false;
            }
            if (!Intrinsics.areEqual(onRegisterRegToken, actions.onRegisterRegToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(onRegisterVerifyToken, actions.onRegisterVerifyToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(onRegisterPeerDevice, actions.onRegisterPeerDevice)) {
                return false;
            }
            if (!Intrinsics.areEqual(onRegisterNoDevice, actions.onRegisterNoDevice)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The same fold as in Views: for callback hashes c1 to c7 the result is c1*31^6 +
            // c2*31^5 + … + c6*31 + c7, wrapped to int.
            int result = onBack.hashCode() * 31;
            result = (onAskForLetter.hashCode() + result) * 31;
            result = (onRegisterCustomerCard.hashCode() + result) * 31;
            result = (onRegisterRegToken.hashCode() + result) * 31;
            result = (onRegisterVerifyToken.hashCode() + result) * 31;
            result = (onRegisterPeerDevice.hashCode() + result) * 31;
            return onRegisterNoDevice.hashCode() + result;
        }

        @Override
        public String toString() {
            // Prints each callback through its own toString, in declaration order.
            return new StringBuilder("Actions(onBack=").append(onBack).append(", onAskForLetter=").append(onAskForLetter)
                    .append(", onRegisterCustomerCard=").append(onRegisterCustomerCard)
                    .append(", onRegisterRegToken=").append(onRegisterRegToken)
                    .append(", onRegisterVerifyToken=").append(onRegisterVerifyToken)
                    .append(", onRegisterPeerDevice=").append(onRegisterPeerDevice)
                    .append(", onRegisterNoDevice=").append(onRegisterNoDevice).append(')').toString();
        }
    }

    /**
     * Pairs one Views with one Actions, and both are required to be non-null.
     */
    public static final class InitialParams {
        public final Views views;
        public final Actions actions;

        public InitialParams(Views views, Actions actions) {
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(actions, "actions");
            this.views = views;
            this.actions = actions;
        }

        @Override
        public boolean equals(Object other) {
            // Uses the same identity and type checks as the other holders, so a null or
            // differently typed argument returns false.
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitialParams)) {
                return false;
            }
            InitialParams initialParams = (InitialParams) other;
            // Delegates to the field-by-field equals of Views and then of Actions, so equality
            // covers all twenty-one references.
            if (!Intrinsics.areEqual(views, initialParams.views)) {
                return false;
            }
            if (!Intrinsics.areEqual(actions, initialParams.actions)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes views.hashCode()*31 + actions.hashCode(); for example, hashes 2 and 5 give
            // 62 + 5 = 67.
            int result = views.hashCode() * 31;
            return actions.hashCode() + result;
        }

        @Override
        public String toString() {
            // Nests the two holders' own toString output, so the text lists all twenty-one fields.
            return new StringBuilder("InitialParams(views=").append(views).append(", actions=").append(actions)
                    .append(')').toString();
        }
    }
}
