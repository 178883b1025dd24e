/*
 * Builds the camera scan screen from a ScannerContent and three callbacks. ScannerInitialParams
 * bundles that content, the dialog, a ScannerViews set of nine widgets, and the callbacks.
 * initialize copies the content's texts and overlay icon into the widgets and installs listeners
 * that each keep the whole params. It then moves the scanner view into the camera frame. Callbacks
 * run only later, on user input. Both holders reject nulls at construction and compare, hash and
 * print by field value.
 */
package app.welrario.register.scan;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerDialogs {

    /**
     * Immutable input to initialize, also captured by the back, torch and can-not-scan listeners.
     */
    public static final class ScannerInitialParams {
        public final Dialog dialog;
        public final Function0<Unit> onBack;
        public final Function0<Unit> onCanNotScanClick;
        /**
         * Receives the torch checkbox's new checked state.
         */
        public final Function1<Boolean, Unit> onTorchClick;
        public final RegisterScannerViewModel.ScannerContent state;
        public final ScannerViews views;

        /**
         * Every argument is checked before any field is set, so a null leaves no half-built
         * object.
         */
        public ScannerInitialParams(RegisterScannerViewModel.ScannerContent state, Dialog dialog, ScannerViews views, Function0<Unit> onBack, Function1<? super Boolean, Unit> onTorchClick, Function0<Unit> onCanNotScanClick) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(onTorchClick, "onTorchClick");
            Intrinsics.checkNotNullParameter(onCanNotScanClick, "onCanNotScanClick");
            this.state = state;
            this.dialog = dialog;
            this.views = views;
            this.onBack = onBack;
            // The cast only narrows the generic type: a function that accepts any supertype of
            // Boolean accepts Boolean, and erasure means no check runs here.
            this.onTorchClick = (Function1<Boolean, Unit>) onTorchClick;
            this.onCanNotScanClick = onCanNotScanClick;
        }

        /**
         * Equal only to another ScannerInitialParams whose six fields are each equal; views
         * compare through ScannerViews.equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScannerInitialParams)) {
                return false;
            }
            ScannerInitialParams scannerInitialParams = (ScannerInitialParams) other;
            return Intrinsics.areEqual(this.state, scannerInitialParams.state) && Intrinsics.areEqual(this.dialog, scannerInitialParams.dialog) && Intrinsics.areEqual(this.views, scannerInitialParams.views) && Intrinsics.areEqual(this.onBack, scannerInitialParams.onBack) && Intrinsics.areEqual(this.onTorchClick, scannerInitialParams.onTorchClick) && Intrinsics.areEqual(this.onCanNotScanClick, scannerInitialParams.onCanNotScanClick);
        }

        public int hashCode() {
            // 31-fold over six field hashes, wrapping on overflow; hashes 1 through 6 give
            // 986115*31+6 = 30569571.
            return (((((((((this.state.hashCode() * 31) + this.dialog.hashCode()) * 31) + this.views.hashCode()) * 31) + this.onBack.hashCode()) * 31) + this.onTorchClick.hashCode()) * 31) + this.onCanNotScanClick.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints under the InitialParams prefix, the same as the setup dialog's holder, so the
            // two look alike in logs.
            sb.append("InitialParams(state=");
            sb.append(this.state);
            sb.append(", dialog=");
            sb.append(this.dialog);
            sb.append(", views=");
            sb.append(this.views);
            sb.append(", onBack=");
            sb.append(this.onBack);
            sb.append(", onTorchClick=");
            sb.append(this.onTorchClick);
            sb.append(", onCanNotScanClick=");
            sb.append(this.onCanNotScanClick);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The nine widgets that initialize touches; all are required.
     */
    public static final class ScannerViews {
        /**
         * After initialize, this frame holds only scannerView.
         */
        public final FrameLayout camera;
        public final TextView canNotScanLabel;
        public final TextView canNotScanLink;
        public final TextView descriptionTextView;
        public final ImageView scannerOverlayIcon;
        /**
         * Any View; initialize detaches it from its current parent and adds it to camera.
         */
        public final View scannerView;
        public final TextView titleTextView;
        /**
         * Its check changes reach onTorchClick through TorchCheckedListener.
         */
        public final CheckBox torchCheckbox;
        public final Toolbar toolbar;

        /**
         * Each of the nine views is checked for null before any field is set.
         */
        public ScannerViews(Toolbar toolbar, FrameLayout camera, View scannerView, ImageView scannerOverlayIcon, CheckBox torchCheckbox, TextView titleTextView, TextView descriptionTextView, TextView canNotScanLabel, TextView canNotScanLink) {
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(camera, "camera");
            Intrinsics.checkNotNullParameter(scannerView, "scannerView");
            Intrinsics.checkNotNullParameter(scannerOverlayIcon, "scannerOverlayIcon");
            Intrinsics.checkNotNullParameter(torchCheckbox, "torchCheckbox");
            Intrinsics.checkNotNullParameter(titleTextView, "titleTextView");
            Intrinsics.checkNotNullParameter(descriptionTextView, "descriptionTextView");
            Intrinsics.checkNotNullParameter(canNotScanLabel, "canNotScanLabel");
            Intrinsics.checkNotNullParameter(canNotScanLink, "canNotScanLink");
            this.toolbar = toolbar;
            this.camera = camera;
            this.scannerView = scannerView;
            this.scannerOverlayIcon = scannerOverlayIcon;
            this.torchCheckbox = torchCheckbox;
            this.titleTextView = titleTextView;
            this.descriptionTextView = descriptionTextView;
            this.canNotScanLabel = canNotScanLabel;
            this.canNotScanLink = canNotScanLink;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScannerViews)) {
                return false;
            }
            ScannerViews scannerViews = (ScannerViews) other;
            // Field-by-field equality; views that don't override equals compare by identity.
            return Intrinsics.areEqual(this.toolbar, scannerViews.toolbar) && Intrinsics.areEqual(this.camera, scannerViews.camera) && Intrinsics.areEqual(this.scannerView, scannerViews.scannerView) && Intrinsics.areEqual(this.scannerOverlayIcon, scannerViews.scannerOverlayIcon) && Intrinsics.areEqual(this.torchCheckbox, scannerViews.torchCheckbox) && Intrinsics.areEqual(this.titleTextView, scannerViews.titleTextView) && Intrinsics.areEqual(this.descriptionTextView, scannerViews.descriptionTextView) && Intrinsics.areEqual(this.canNotScanLabel, scannerViews.canNotScanLabel) && Intrinsics.areEqual(this.canNotScanLink, scannerViews.canNotScanLink);
        }

        public int hashCode() {
            // Same 31-fold over nine fields; with this many factors the product overflows int and
            // wraps silently.
            return (((((((((((((((this.toolbar.hashCode() * 31) + this.camera.hashCode()) * 31) + this.scannerView.hashCode()) * 31) + this.scannerOverlayIcon.hashCode()) * 31) + this.torchCheckbox.hashCode()) * 31) + this.titleTextView.hashCode()) * 31) + this.descriptionTextView.hashCode()) * 31) + this.canNotScanLabel.hashCode()) * 31) + this.canNotScanLink.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints under the Views prefix, as the setup dialog's Views holder does.
            sb.append("Views(toolbar=");
            sb.append(this.toolbar);
            sb.append(", camera=");
            sb.append(this.camera);
            sb.append(", scannerView=");
            sb.append(this.scannerView);
            sb.append(", scannerOverlayIcon=");
            sb.append(this.scannerOverlayIcon);
            sb.append(", torchCheckbox=");
            sb.append(this.torchCheckbox);
            sb.append(", titleTextView=");
            sb.append(this.titleTextView);
            sb.append(", descriptionTextView=");
            sb.append(this.descriptionTextView);
            sb.append(", canNotScanLabel=");
            sb.append(this.canNotScanLabel);
            sb.append(", canNotScanLink=");
            sb.append(this.canNotScanLink);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Shows the scan screen for its content: texts and overlay icon of the mode, the scanner view
     * inside the camera frame, and back, torch and can-not-scan wired to the params' callbacks.
     */
    public final void initialize(ScannerInitialParams params) {
        // Locals only shorten access; the params fields are final, so they cannot change during
        // the call.
        ScannerViews views = params.views;
        RegisterScannerViewModel.ScannerContent state = params.state;
        de.zaldelor.dhlpaket.base.util.DialogExtKt.setCancel(params.dialog, params.onBack);
        // Each listener setter keeps one listener, so a repeat call to initialize replaces the
        // listeners rather than stacking them.
        views.toolbar.setNavigationOnClickListener(new CameraBackClickListener(params));
        views.titleTextView.setText(state.getTitle());
        views.descriptionTextView.setText(state.getDescription());
        views.canNotScanLabel.setText(state.getCanNotScanLabel());
        views.canNotScanLink.setText(state.getCanNotScanLink());
        views.canNotScanLink.setOnClickListener(new CanNotScanClickListener(params));
        // setImageResource takes a drawable resource id, so the content supplies the icon as an
        // int id.
        views.scannerOverlayIcon.setImageResource(state.getScannerOverlayIcon());
        // Fires on every change of the checked state, including setChecked calls from code, not
        // only taps.
        views.torchCheckbox.setOnCheckedChangeListener(new TorchCheckedListener(params));
        // Clearing the frame first leaves the scanner view as its only child, even after repeated
        // calls.
        views.camera.removeAllViews();
        // A view may have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is first removed from any other container.
        if (views.scannerView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) views.scannerView.getParent()).removeView(views.scannerView);
        }
        // On a second initialize, removeAllViews has already detached the view from camera, the
        // parent check finds none, and it is added back once.
        views.camera.addView(views.scannerView);
    }
}
