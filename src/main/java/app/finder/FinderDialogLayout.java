/*
 * Holds the finder dialog's inputs as two immutable value types. Views bundles the ten widgets the
 * dialog works with, and InitialParams pairs the Dialog and that Views with five no-argument
 * callbacks. The click listener classes in this package each keep one InitialParams and, on a
 * click, invoke one of its callbacks, so the buttons' behaviour is set by whoever builds
 * InitialParams. The outer class only stores the Resources it is given and rejects null. Both
 * nested types define equals, hashCode and toString over all their fields.
 */
package app.finder;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.util.text.TextBuilderKt;

import com.google.android.material.textview.MaterialTextView;

import de.torvibex.paket.welrario.classic.widget.itof.Interleaved2of5BarcodeView;
import de.zaldelor.dhlpaket.welrario.view.CardViewButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinderDialogLayout {
    public final Resources resources;

    /**
     * Value holder for the dialog's widgets. Every field is checked non-null in the constructor,
     * so hashCode can dereference each one without guarding.
     */
    public static final class Views {
        public final Interleaved2of5BarcodeView barcode;
        public final View barcodeGroup;
        public final Button showFinderButton;
        public final CardViewButton confirmWelrarioClassicButton;
        public final View choseTypeInclude;
        public final CardViewButton confirmLeanWelrarioButton;
        public final MaterialTextView postNumberView;
        public final View customerView;
        public final Button enlargeButton;
        public final Toolbar toolbar;

        public Views(Toolbar toolbar, Button showFinderButton, CardViewButton confirmLeanWelrarioButton, CardViewButton confirmWelrarioClassicButton, View choseTypeInclude, View customerView, View barcodeGroup, MaterialTextView postNumberView, Interleaved2of5BarcodeView barcode, Button enlargeButton) {
            // Each check throws an exception naming the offending parameter before any field is
            // assigned, so a partly built Views is never returned.
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(showFinderButton, "showFinderButton");
            Intrinsics.checkNotNullParameter(confirmLeanWelrarioButton, "confirmLeanWelrarioButton");
            Intrinsics.checkNotNullParameter(confirmWelrarioClassicButton, "confirmWelrarioClassicButton");
            Intrinsics.checkNotNullParameter(choseTypeInclude, "choseTypeInclude");
            Intrinsics.checkNotNullParameter(customerView, "customerView");
            Intrinsics.checkNotNullParameter(barcodeGroup, "barcodeGroup");
            Intrinsics.checkNotNullParameter(postNumberView, "postNumberView");
            Intrinsics.checkNotNullParameter(barcode, "barcode");
            Intrinsics.checkNotNullParameter(enlargeButton, "enlargeButton");
            this.toolbar = toolbar;
            this.showFinderButton = showFinderButton;
            this.confirmLeanWelrarioButton = confirmLeanWelrarioButton;
            this.confirmWelrarioClassicButton = confirmWelrarioClassicButton;
            this.choseTypeInclude = choseTypeInclude;
            this.customerView = customerView;
            this.barcodeGroup = barcodeGroup;
            this.postNumberView = postNumberView;
            this.barcode = barcode;
            this.enlargeButton = enlargeButton;
        }

        @Override
        public boolean equals(Object object) {
            // Identity short-circuit comes first. Otherwise the fields are compared in constructor
            // order, and the first mismatch returns false.
            if (this == object) {
                return true;
            }
            if (!(object instanceof Views)) {
                return false;
            }
            Views views = (Views) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
            // value. For widgets that keep Object's identity equals, two Views match only when
            // they hold the very same instances.
            if (!Intrinsics.areEqual(toolbar, views.toolbar)) {
                return false;
            }
            if (!Intrinsics.areEqual(showFinderButton, views.showFinderButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(confirmLeanWelrarioButton, views.confirmLeanWelrarioButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(confirmWelrarioClassicButton, views.confirmWelrarioClassicButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(choseTypeInclude, views.choseTypeInclude)) {
                return false;
            }
            if (!Intrinsics.areEqual(customerView, views.customerView)) {
                return false;
            }
            if (!Intrinsics.areEqual(barcodeGroup, views.barcodeGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(postNumberView, views.postNumberView)) {
                return false;
            }
            if (!Intrinsics.areEqual(barcode, views.barcode)) {
                return false;
            }
            if (!Intrinsics.areEqual(enlargeButton, views.enlargeButton)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor order as h = h*31 + next, starting from toolbar. For
            // example, if toolbar, showFinderButton and confirmLeanWelrarioButton each hash to 1,
            // the running value is 1*31+1 = 32, then 32*31+1 = 993. Int overflow simply wraps.
            // Keep this in step with equals if a field is added.
            return enlargeButton.hashCode() + ((barcode.hashCode() + ((postNumberView.hashCode() + ((barcodeGroup.hashCode() + ((customerView.hashCode() + ((choseTypeInclude.hashCode() + ((confirmWelrarioClassicButton.hashCode() + ((confirmLeanWelrarioButton.hashCode() + ((showFinderButton.hashCode() + (toolbar.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            // Renders as Views(toolbar=..., showFinderButton=..., ..., enlargeButton=...), with
            // the fields listed in constructor order.
            return TextBuilderKt.newBuilder("Views(toolbar=").append(toolbar).append(", showFinderButton=").append(showFinderButton).append(", confirmLeanWelrarioButton=").append(confirmLeanWelrarioButton).append(", confirmWelrarioClassicButton=").append(confirmWelrarioClassicButton).append(", choseTypeInclude=").append(choseTypeInclude).append(", customerView=").append(customerView).append(", barcodeGroup=").append(barcodeGroup).append(", postNumberView=").append(postNumberView).append(", barcode=").append(barcode).append(", enlargeButton=").append(enlargeButton).append(')').toString();
        }
    }

    /**
     * Everything the dialog needs at construction: the Dialog, its Views and the five callbacks
     * that the click listener classes invoke. All seven are checked non-null, so listeners call
     * the callbacks without further checks.
     */
    public static final class InitialParams {
        /**
         * Invoked by BackClickListener. The other four callbacks are each invoked by the listener
         * named after them: show finder, confirm lean, confirm classic and enlarge.
         */
        public final Function0<Unit> onBack;
        public final Function0<Unit> onConfirmLeanWelrarioClick;
        public final Function0<Unit> onConfirmWelrarioClassicClick;
        public final Function0<Unit> onEnlargeClick;
        public final Function0<Unit> onShowFinderClick;
        public final Views views;
        public final Dialog dialog;

        public InitialParams(Dialog dialog, Views views, Function0<Unit> onBack, Function0<Unit> onShowFinderClick, Function0<Unit> onConfirmLeanWelrarioClick, Function0<Unit> onConfirmWelrarioClassicClick, Function0<Unit> onEnlargeClick) {
            // Any null argument is rejected with an exception naming it, and no field is set until
            // all seven checks pass.
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(onShowFinderClick, "onShowFinderClick");
            Intrinsics.checkNotNullParameter(onConfirmLeanWelrarioClick, "onConfirmLeanWelrarioClick");
            Intrinsics.checkNotNullParameter(onConfirmWelrarioClassicClick, "onConfirmWelrarioClassicClick");
            Intrinsics.checkNotNullParameter(onEnlargeClick, "onEnlargeClick");
            this.dialog = dialog;
            this.views = views;
            this.onBack = onBack;
            this.onShowFinderClick = onShowFinderClick;
            this.onConfirmLeanWelrarioClick = onConfirmLeanWelrarioClick;
            this.onConfirmWelrarioClassicClick = onConfirmWelrarioClassicClick;
            this.onEnlargeClick = onEnlargeClick;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof InitialParams)) {
                return false;
            }
            InitialParams initialParams = (InitialParams) object;
            // Compares dialog, then views, then the callbacks. Function0 objects that do not
            // override equals compare by identity, so params built with separate but identical
            // lambdas are not equal.
            if (!Intrinsics.areEqual(dialog, initialParams.dialog)) {
                return false;
            }
            if (!Intrinsics.areEqual(views, initialParams.views)) {
                return false;
            }
            if (!Intrinsics.areEqual(onBack, initialParams.onBack)) {
                return false;
            }
            if (!Intrinsics.areEqual(onShowFinderClick, initialParams.onShowFinderClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(onConfirmLeanWelrarioClick, initialParams.onConfirmLeanWelrarioClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(onConfirmWelrarioClassicClick, initialParams.onConfirmWelrarioClassicClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(onEnlargeClick, initialParams.onEnlargeClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // dialog*31 + views is multiplied by 31 and handed to TextBuilderKt.combineHash
            // together with onBack. Each result then feeds the next combineHash call for
            // onShowFinderClick, onConfirmLeanWelrarioClick and onConfirmWelrarioClassicClick, and
            // finally onEnlargeClick's hash is added.
            return onEnlargeClick.hashCode() + TextBuilderKt.combineHash(onConfirmWelrarioClassicClick, TextBuilderKt.combineHash(onConfirmLeanWelrarioClick, TextBuilderKt.combineHash(onShowFinderClick, TextBuilderKt.combineHash(onBack, (views.hashCode() + (dialog.hashCode() * 31)) * 31, 31), 31), 31), 31);
        }

        @Override
        public String toString() {
            // Renders InitialParams(dialog=..., views=..., ...) in constructor order, with views
            // contributing its own Views(...) text.
            return TextBuilderKt.newBuilder("InitialParams(dialog=").append(dialog).append(", views=").append(views).append(", onBack=").append(onBack).append(", onShowFinderClick=").append(onShowFinderClick).append(", onConfirmLeanWelrarioClick=").append(onConfirmLeanWelrarioClick).append(", onConfirmWelrarioClassicClick=").append(onConfirmWelrarioClassicClick).append(", onEnlargeClick=").append(onEnlargeClick).append(')').toString();
        }
    }

    /**
     * Stores the Resources and fails fast on null; nothing else is built here.
     */
    public FinderDialogLayout(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }
}
