/*
 * Binds the order-new-code dialog's widgets to callbacks and to OrderNewCodeViewModel.ViewState.
 * Views holds the nine widgets; InitialParams adds the dialog plus the back and address-not-ok
 * callbacks, which init wires once; Params pairs the same Views with the order and close
 * callbacks, which render reads each time it is called. The listener classes only forward clicks
 * to these callbacks, and the screen class has no fields, so every render call reapplies
 * visibility, titles, enablement and the main button's listener from the given state alone, except
 * the address text, which changes only in ReadyState.
 */
package app.register.order;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderNewCodeScreen {

    /**
     * Value holder for the dialog's widgets; equality, hash code and text form are built from all
     * nine fields in declaration order.
     */
    public static final class Views {
        public final ProgressBar loading;
        public final Toolbar toolbar;
        public final ImageView orderNewCodeImage;
        public final TextView orderNewCodeTitle;
        public final TextView orderNewCodeSubtitle;
        public final View addressBox;
        public final TextView addressLines;
        public final Button addressNotOkBtn;
        public final Button orderNewCodeBtn;

        public Views(ProgressBar loading, Toolbar toolbar, ImageView orderNewCodeImage, TextView orderNewCodeTitle,
                TextView orderNewCodeSubtitle, View addressBox, TextView addressLines, Button addressNotOkBtn,
                Button orderNewCodeBtn) {
            // Each widget is required: a null argument throws NullPointerException carrying that
            // parameter's name, so a missing view fails here at construction rather than later
            // inside render.
            Intrinsics.checkNotNullParameter(loading, "loading");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(orderNewCodeImage, "orderNewCodeImage");
            Intrinsics.checkNotNullParameter(orderNewCodeTitle, "orderNewCodeTitle");
            Intrinsics.checkNotNullParameter(orderNewCodeSubtitle, "orderNewCodeSubtitle");
            Intrinsics.checkNotNullParameter(addressBox, "addressBox");
            Intrinsics.checkNotNullParameter(addressLines, "addressLines");
            Intrinsics.checkNotNullParameter(addressNotOkBtn, "addressNotOkBtn");
            Intrinsics.checkNotNullParameter(orderNewCodeBtn, "orderNewCodeBtn");
            this.loading = loading;
            this.toolbar = toolbar;
            this.orderNewCodeImage = orderNewCodeImage;
            this.orderNewCodeTitle = orderNewCodeTitle;
            this.orderNewCodeSubtitle = orderNewCodeSubtitle;
            this.addressBox = addressBox;
            this.addressLines = addressLines;
            this.addressNotOkBtn = addressNotOkBtn;
            this.orderNewCodeBtn = orderNewCodeBtn;
        }

        /**
         * Identity short-circuits first; any object that is not a Views, null included, is
         * unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Views)) {
                return false;
            }
            Views views = (Views) obj;
            // Fields are compared with Intrinsics.areEqual, a null-safe equals; the first
            // differing field ends the check with false.
            if (!Intrinsics.areEqual(this.loading, views.loading) || !Intrinsics.areEqual(this.toolbar, views.toolbar) || !Intrinsics.areEqual(this.orderNewCodeImage, views.orderNewCodeImage) || !Intrinsics.areEqual(this.orderNewCodeTitle, views.orderNewCodeTitle) || !Intrinsics.areEqual(this.orderNewCodeSubtitle, views.orderNewCodeSubtitle) || !Intrinsics.areEqual(this.addressBox, views.addressBox) || !Intrinsics.areEqual(this.addressLines, views.addressLines) || !Intrinsics.areEqual(this.addressNotOkBtn, views.addressNotOkBtn) || !Intrinsics.areEqual(this.orderNewCodeBtn, views.orderNewCodeBtn)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Polynomial hash: each step adds the next field's hash and multiplies by 31, so the
            // result is the sum of field i's hash times 31 to the power (8 minus i) for i from 0
            // to 8, with int overflow wrapping silently; no field can be null because the
            // constructor rejects nulls.
            int hashCode = this.loading.hashCode() * 31;
            int hashCode2 = (this.toolbar.hashCode() + hashCode) * 31;
            int hashCode3 = (this.orderNewCodeImage.hashCode() + hashCode2) * 31;
            int hashCode4 = (this.orderNewCodeTitle.hashCode() + hashCode3) * 31;
            int hashCode5 = (this.orderNewCodeSubtitle.hashCode() + hashCode4) * 31;
            int hashCode6 = (this.addressBox.hashCode() + hashCode5) * 31;
            int hashCode7 = (this.addressLines.hashCode() + hashCode6) * 31;
            int hashCode8 = (this.addressNotOkBtn.hashCode() + hashCode7) * 31;
            return this.orderNewCodeBtn.hashCode() + hashCode8;
        }

        /**
         * Produces Views(loading=..., toolbar=..., and so on) from each widget's own toString,
         * listing all nine in field order.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("Views(loading=");
            builder.append(this.loading);
            builder.append(", toolbar=");
            builder.append(this.toolbar);
            builder.append(", orderNewCodeImage=");
            builder.append(this.orderNewCodeImage);
            builder.append(", orderNewCodeTitle=");
            builder.append(this.orderNewCodeTitle);
            builder.append(", orderNewCodeSubtitle=");
            builder.append(this.orderNewCodeSubtitle);
            builder.append(", addressBox=");
            builder.append(this.addressBox);
            builder.append(", addressLines=");
            builder.append(this.addressLines);
            builder.append(", addressNotOkBtn=");
            builder.append(this.addressNotOkBtn);
            builder.append(", orderNewCodeBtn=");
            builder.append(this.orderNewCodeBtn);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Inputs for init: the dialog, its Views and the two callbacks that init wires.
     */
    public static final class InitialParams {
        /**
         * The dialog whose cancel path init ties to onBack.
         */
        public final Dialog dialog;
        /**
         * Run by AddressNotOkClickListener when the address-not-ok button is clicked.
         */
        public final Function0<Unit> onAddressNotOkClick;
        /**
         * Run by BackClickListener on a toolbar navigation click, and handed together with the
         * dialog to the cancel helper in init.
         */
        public final Function0<Unit> onBack;
        /**
         * The same widget holder that render uses through Params.
         */
        public final Views views;

        /**
         * The parameter order differs from field declaration order: dialog, views, onBack, then
         * onAddressNotOkClick; all four are null-checked before any field is assigned.
         */
        public InitialParams(Dialog dialog, Views views, Function0<Unit> onBack, Function0<Unit> onAddressNotOkClick) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(onAddressNotOkClick, "onAddressNotOkClick");
            this.dialog = dialog;
            this.views = views;
            this.onBack = onBack;
            this.onAddressNotOkClick = onAddressNotOkClick;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitialParams)) {
                return false;
            }
            InitialParams initialParams = (InitialParams) obj;
            // All four fields must match under null-safe equality; for the two callbacks this is
            // whatever equals the Function0 objects define.
            if (!Intrinsics.areEqual(this.dialog, initialParams.dialog) || !Intrinsics.areEqual(this.views, initialParams.views) || !Intrinsics.areEqual(this.onBack, initialParams.onBack) || !Intrinsics.areEqual(this.onAddressNotOkClick, initialParams.onAddressNotOkClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Worked example: if all four field hashes were 1, the steps give 31, then (1 + 31) *
            // 31 = 992, then (1 + 992) * 31 = 30783, and finally 1 + 30783 = 30784.
            int hashCode = this.dialog.hashCode() * 31;
            int hashCode2 = (this.views.hashCode() + hashCode) * 31;
            int hashCode3 = (this.onBack.hashCode() + hashCode2) * 31;
            return this.onAddressNotOkClick.hashCode() + hashCode3;
        }

        /**
         * Includes the nested Views text, so the output lists every widget as well as the dialog
         * and both callbacks.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("InitialParams(dialog=");
            builder.append(this.dialog);
            builder.append(", views=");
            builder.append(this.views);
            builder.append(", onBack=");
            builder.append(this.onBack);
            builder.append(", onAddressNotOkClick=");
            builder.append(this.onAddressNotOkClick);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Inputs for render: the shared Views plus the callback the main button runs outside
     * FailedState and the one it runs in FailedState.
     */
    public static final class Params {
        public final Views views;
        /**
         * Run by OrderNewActivationClickListener, which render attaches in every state but
         * FailedState.
         */
        public final Function0<Unit> onOrderNewActivationClick;
        /**
         * Run by CloseClickListener, which render attaches only in FailedState.
         */
        public final Function0<Unit> onCloseClick;

        /**
         * All three arguments are required; a null throws NullPointerException naming the
         * parameter.
         */
        public Params(Views views, Function0<Unit> onOrderNewActivationClick, Function0<Unit> onCloseClick) {
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(onOrderNewActivationClick, "onOrderNewActivationClick");
            Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
            this.views = views;
            this.onOrderNewActivationClick = onOrderNewActivationClick;
            this.onCloseClick = onCloseClick;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Equal only when the Views and both callbacks compare equal under null-safe equality.
            if (!Intrinsics.areEqual(this.views, params.views) || !Intrinsics.areEqual(this.onOrderNewActivationClick, params.onOrderNewActivationClick) || !Intrinsics.areEqual(this.onCloseClick, params.onCloseClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Worked example: with field hashes 1, 2 and 3, the steps give 31, then (2 + 31) * 31
            // = 1023, then 3 + 1023 = 1026.
            int hashCode = this.views.hashCode() * 31;
            int hashCode2 = (this.onOrderNewActivationClick.hashCode() + hashCode) * 31;
            return this.onCloseClick.hashCode() + hashCode2;
        }

        /**
         * Nests the full Views text, then the two callbacks' own toString output.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(views=");
            builder.append(this.views);
            builder.append(", onOrderNewActivationClick=");
            builder.append(this.onOrderNewActivationClick);
            builder.append(", onCloseClick=");
            builder.append(this.onCloseClick);
            builder.append(")");
            return builder.toString();
        }
    }

    /** Wires back (dialog and toolbar) and the address-not-ok link. */
    public final void init(InitialParams params) {
        // The dialog's cancel path and the toolbar navigation click below both end in the same
        // onBack callback, so back behaves alike from either.
        de.zaldelor.dhlpaket.base.util.DialogExtKt.setCancel(params.dialog, params.onBack);
        // BackClickListener keeps the whole params object and reads onBack only at click time.
        params.views.toolbar.setNavigationOnClickListener(new BackClickListener(params));
        // Unlike the main button, this listener is set once here and never replaced by render,
        // which only toggles the button's visibility.
        params.views.addressNotOkBtn.setOnClickListener(new AddressNotOkClickListener(params));
    }

    /**
     * Shows the state: a spinner while loading or ordering, the address with the order button
     * when ready, and the letter-ordered text with a close button once the order went through
     * (FailedState).
     */
    public final void render(OrderNewCodeViewModel.ViewState state, Params params) {
        // Worked example: for ReadyState with lines A and B, the spinner is hidden, the order
        // title and subtitle show, the address box and not-ok button appear with A and B on two
        // lines, and the enabled button runs onOrderNewActivationClick. A null state matches no
        // instanceof test, so it renders with no spinner, the address hidden and the order button
        // enabled.
        Views views = params.views;
        // busy drives both the spinner and the disabled main button, so a pending request cannot
        // be submitted again from the view.
        boolean busy = state instanceof OrderNewCodeViewModel.ViewState.LoadingState
                || state instanceof OrderNewCodeViewModel.ViewState.RequestingState;
        // done selects the closing layout: ordered title, no subtitle, and a close button with its
        // matching listener.
        boolean done = state instanceof OrderNewCodeViewModel.ViewState.FailedState;
        // GONE rather than INVISIBLE, so the idle spinner takes no layout space.
        views.loading.setVisibility(busy ? View.VISIBLE : View.GONE);
        // The title switches to the ordered wording only in FailedState; every other state, null
        // included, shows the order wording.
        views.orderNewCodeTitle.setText(done ? de.zaldelor.dhlpaket.welrario.R.string.welrario_ordered_new_activation_code_title
                : de.zaldelor.dhlpaket.welrario.R.string.welrario_order_new_activation_code_title);
        // The subtitle is hidden only in FailedState.
        views.orderNewCodeSubtitle.setVisibility(done ? View.GONE : View.VISIBLE);
        // The address box and not-ok button show only in ReadyState, so they disappear as soon as
        // the order request starts.
        views.addressBox.setVisibility(state instanceof OrderNewCodeViewModel.ViewState.ReadyState ? View.VISIBLE : View.GONE);
        views.addressNotOkBtn.setVisibility(state instanceof OrderNewCodeViewModel.ViewState.ReadyState ? View.VISIBLE : View.GONE);
        if (state instanceof OrderNewCodeViewModel.ViewState.ReadyState) {
            // Address text is written only in ReadyState; in other states the TextView keeps
            // whatever text it last had. An empty list joins to an empty string.
            views.addressLines.setText(android.text.TextUtils.join("\n", ((OrderNewCodeViewModel.ViewState.ReadyState) state).addressLines));
        }
        // Disabled while busy; enabled in ReadyState, in FailedState and for a null state.
        views.orderNewCodeBtn.setEnabled(!busy);
        // Button text follows done exactly as the listener below does, so the label and the action
        // stay paired.
        views.orderNewCodeBtn.setText(done ? de.zaldelor.dhlpaket.welrario.R.string.welrario_close
                : de.zaldelor.dhlpaket.welrario.R.string.welrario_order_new_activation_code);
        // A new listener replaces the previous one on every call, so the click action always
        // matches the state rendered last and the order and close actions are never attached
        // together.
        views.orderNewCodeBtn.setOnClickListener(done ? new CloseClickListener(params) : new OrderNewActivationClickListener(params));
    }
}
