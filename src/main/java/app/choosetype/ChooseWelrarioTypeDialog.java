/*
 * Bundles what a type-choice dialog needs into two immutable value classes with field-by-field
 * equals, hashCode and toString. DialogViews holds the toolbar, two confirm buttons and two
 * included layout views. DialogParams holds the dialog, one DialogViews and three no-argument
 * callbacks for back and the two confirm actions. The click listeners in this package each keep a
 * DialogParams and call one of its callbacks when clicked, so the params object links the dialog's
 * views to the code that reacts to them.
 */
package app.choosetype;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.view.CardViewButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Value holders for the welrario-type dialog: its views, plus the dialog with its three click
 * callbacks.
 */
public final class ChooseWelrarioTypeDialog {
    /**
     * Five view references that belong to one dialog. Because the constructor rejects nulls,
     * hashCode and toString can call into every field without null checks.
     */
    public static final class DialogViews {
        public final Toolbar toolbar;
        public final CardViewButton confirmLeanWelrarioButton;
        public final CardViewButton confirmWelrarioClassicButton;
        public final View choseTypeInclude;
        public final View psClassicInclude;

        public DialogViews(Toolbar toolbar, CardViewButton confirmLeanWelrarioButton,
                           CardViewButton confirmWelrarioClassicButton, View choseTypeInclude,
                           View psClassicInclude) {
            // Each check throws at construction and names the null parameter. A holder with a
            // missing view is never created, and the final fields stay non-null afterwards.
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(confirmLeanWelrarioButton, "confirmLeanWelrarioButton");
            Intrinsics.checkNotNullParameter(confirmWelrarioClassicButton, "confirmWelrarioClassicButton");
            Intrinsics.checkNotNullParameter(choseTypeInclude, "choseTypeInclude");
            Intrinsics.checkNotNullParameter(psClassicInclude, "psClassicInclude");
            this.toolbar = toolbar;
            this.confirmLeanWelrarioButton = confirmLeanWelrarioButton;
            this.confirmWelrarioClassicButton = confirmWelrarioClassicButton;
            this.choseTypeInclude = choseTypeInclude;
            this.psClassicInclude = psClassicInclude;
        }

        @Override
        public boolean equals(Object other) {
            // A same-reference call returns true at once. Otherwise the other object must be a
            // DialogViews whose five fields are all equal; a null, another type or any mismatch
            // falls through to false.
            if (this != other) {
                if (other instanceof DialogViews) {
                    DialogViews otherViews = (DialogViews)other;
                    if (Intrinsics.areEqual(this.toolbar, otherViews.toolbar) && Intrinsics.areEqual(this.confirmLeanWelrarioButton, otherViews.confirmLeanWelrarioButton)
                            && Intrinsics.areEqual(this.confirmWelrarioClassicButton, otherViews.confirmWelrarioClassicButton)
                            && Intrinsics.areEqual(this.choseTypeInclude, otherViews.choseTypeInclude)
                            && Intrinsics.areEqual(this.psClassicInclude, otherViews.psClassicInclude)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Folds the five hashes in declaration order with multiplier 31, wrapping on int
            // overflow. With field hashes 1, 2, 3, 4, 5 the result is (((1*31+2)*31+3)*31+4)*31+5
            // = 986115. It covers the same fields as equals, so equal holders hash equally.
            return (((this.toolbar.hashCode() * 31 + this.confirmLeanWelrarioButton.hashCode()) * 31
                    + this.confirmWelrarioClassicButton.hashCode()) * 31 + this.choseTypeInclude.hashCode()) * 31
                    + this.psClassicInclude.hashCode();
        }

        public String toString() {
            // Produces text like Views(toolbar=..., confirmLeanWelrarioButton=..., ...,
            // psClassicInclude=...). Each value is the field's own toString, appended in
            // declaration order and closed with a parenthesis.
            final StringBuilder $this$toString_u24lambda_u2d0 = TextBuilderKt.newBuilder("Views(toolbar=");
            $this$toString_u24lambda_u2d0.append(this.toolbar);
            $this$toString_u24lambda_u2d0.append(", confirmLeanWelrarioButton=");
            $this$toString_u24lambda_u2d0.append(this.confirmLeanWelrarioButton);
            $this$toString_u24lambda_u2d0.append(", confirmWelrarioClassicButton=");
            $this$toString_u24lambda_u2d0.append(this.confirmWelrarioClassicButton);
            $this$toString_u24lambda_u2d0.append(", choseTypeInclude=");
            $this$toString_u24lambda_u2d0.append(this.choseTypeInclude);
            $this$toString_u24lambda_u2d0.append(", psClassicInclude=");
            $this$toString_u24lambda_u2d0.append(this.psClassicInclude);
            $this$toString_u24lambda_u2d0.append(')');
            return $this$toString_u24lambda_u2d0.toString();
        }
    }

    /**
     * Input for wiring the dialog: the dialog itself, its views and the callbacks that the three
     * click listeners invoke. The constructor requires all five to be non-null.
     */
    public static final class DialogParams {
        public final Dialog dialog;
        public final DialogViews views;
        public final Function0<Unit> onBack;
        public final Function0<Unit> onConfirmLeanWelrarioClick;
        public final Function0<Unit> onConfirmWelrarioClassicClick;

        public DialogParams(Dialog dialog, DialogViews views, Function0<Unit> onBack,
                            Function0<Unit> onConfirmLeanWelrarioClick,
                            Function0<Unit> onConfirmWelrarioClassicClick) {

            // A null argument throws here, naming the parameter, before any field is set.
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(onConfirmLeanWelrarioClick, "onConfirmLeanWelrarioClick");
            Intrinsics.checkNotNullParameter(onConfirmWelrarioClassicClick, "onConfirmWelrarioClassicClick");

            this.dialog = dialog;
            this.views = views;
            this.onBack = onBack;
            this.onConfirmLeanWelrarioClick = onConfirmLeanWelrarioClick;
            this.onConfirmWelrarioClassicClick = onConfirmWelrarioClassicClick;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DialogParams) {
                    DialogParams otherParams = (DialogParams)other;
                    // Callbacks are compared through their own equals. Two params match only when
                    // they hold the same or equal function objects, in addition to an equal dialog
                    // and equal views.
                    if (Intrinsics.areEqual(this.dialog, otherParams.dialog) && Intrinsics.areEqual(this.views, otherParams.views)
                            && Intrinsics.areEqual(this.onBack, otherParams.onBack)
                            && Intrinsics.areEqual(this.onConfirmLeanWelrarioClick, otherParams.onConfirmLeanWelrarioClick)
                            && Intrinsics.areEqual(this.onConfirmWelrarioClassicClick, otherParams.onConfirmWelrarioClassicClick)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines dialog, views, onBack and onConfirmLeanWelrarioClick in that order, then
         * adds the classic callback's hash last. Any change to equals must keep these fields
         * matching.
         */
        public int hashCode() {
            return TextBuilderKt.hashFunctionScaled(this.onConfirmLeanWelrarioClick, TextBuilderKt.hashFunctionScaled(
                    this.onBack, (this.dialog.hashCode() * 31 + this.views.hashCode()) * 31, 31), 31)
                    + this.onConfirmWelrarioClassicClick.hashCode();
        }

        public String toString() {
            // The text starts with the label InitialParams rather than the class name and lists
            // the five fields in declaration order, each through its own toString.
            final StringBuilder $this$toString_u24lambda_u2d0 = TextBuilderKt.newBuilder("InitialParams(dialog=");
            $this$toString_u24lambda_u2d0.append(this.dialog);
            $this$toString_u24lambda_u2d0.append(", views=");
            $this$toString_u24lambda_u2d0.append(this.views);
            $this$toString_u24lambda_u2d0.append(", onBack=");
            $this$toString_u24lambda_u2d0.append(this.onBack);
            $this$toString_u24lambda_u2d0.append(", onConfirmLeanWelrarioClick=");
            $this$toString_u24lambda_u2d0.append(this.onConfirmLeanWelrarioClick);
            $this$toString_u24lambda_u2d0.append(", onConfirmWelrarioClassicClick=");
            $this$toString_u24lambda_u2d0.append(this.onConfirmWelrarioClassicClick);
            $this$toString_u24lambda_u2d0.append(')');
            return $this$toString_u24lambda_u2d0.toString();
        }
    }
}
