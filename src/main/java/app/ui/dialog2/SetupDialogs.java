/*
 * Binds the setup dialog's back paths, next button and no-device link to three callbacks supplied
 * by the caller. InitialParams carries the dialog, a Views bundle of the three widgets, and the
 * callbacks. handleInitialState reads them and installs one small listener per widget. Each
 * listener keeps the whole params object and calls its callback only when clicked, so nothing runs
 * during wiring. Both holders reject nulls at construction and compare, hash and print by field
 * value.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetupDialogs {

    /**
     * Immutable bundle handed to handleInitialState and captured by every listener it creates.
     */
    public static final class InitialParams {
        public final Dialog dialog;
        public final Function0<Unit> onBack;
        public final Function0<Unit> onNextClick;
        public final Function0<Unit> onNoDeviceClick;
        public final Views views;

        /**
         * Each argument is checked first, so a null throws before any field is set.
         */
        public InitialParams(Dialog dialog, Views views, Function0<Unit> onBack, Function0<Unit> onNextClick, Function0<Unit> onNoDeviceClick) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(onNextClick, "onNextClick");
            Intrinsics.checkNotNullParameter(onNoDeviceClick, "onNoDeviceClick");
            this.dialog = dialog;
            this.views = views;
            this.onBack = onBack;
            this.onNextClick = onNextClick;
            this.onNoDeviceClick = onNoDeviceClick;
        }

        /**
         * Equal only to another InitialParams whose five fields are each equal; callbacks compare
         * by their own equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitialParams)) {
                return false;
            }
            InitialParams initialParams = (InitialParams) other;
            return Intrinsics.areEqual(this.dialog, initialParams.dialog) && Intrinsics.areEqual(this.views, initialParams.views) && Intrinsics.areEqual(this.onBack, initialParams.onBack) && Intrinsics.areEqual(this.onNextClick, initialParams.onNextClick) && Intrinsics.areEqual(this.onNoDeviceClick, initialParams.onNoDeviceClick);
        }

        public int hashCode() {
            // Folds the five field hashes with factor 31 and wraps on int overflow; for hashes 1,
            // 2, 3, 4, 5 it gives ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
            return (((((((this.dialog.hashCode() * 31) + this.views.hashCode()) * 31) + this.onBack.hashCode()) * 31) + this.onNextClick.hashCode()) * 31) + this.onNoDeviceClick.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InitialParams(dialog=");
            sb.append(this.dialog);
            sb.append(", views=");
            sb.append(this.views);
            sb.append(", onBack=");
            sb.append(this.onBack);
            sb.append(", onNextClick=");
            sb.append(this.onNextClick);
            sb.append(", onNoDeviceClick=");
            sb.append(this.onNoDeviceClick);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the three widgets that handleInitialState wires; none may be null.
     */
    public static final class Views {
        public final Button nextButton;
        public final TextView noDeviceAvailableTextLink;
        public final Toolbar toolbar;

        /**
         * The next button arrives as nextBtn and is stored as nextButton; toString prints the
         * nextBtn label.
         */
        public Views(Toolbar toolbar, Button nextBtn, TextView noDeviceAvailableTextLink) {
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(nextBtn, "nextBtn");
            Intrinsics.checkNotNullParameter(noDeviceAvailableTextLink, "noDeviceAvailableTextLink");
            this.toolbar = toolbar;
            this.nextButton = nextBtn;
            this.noDeviceAvailableTextLink = noDeviceAvailableTextLink;
        }

        /**
         * Widgets compare with their own equals, which for views that don't override it means the
         * same instance.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Views)) {
                return false;
            }
            Views views = (Views) other;
            return Intrinsics.areEqual(this.toolbar, views.toolbar) && Intrinsics.areEqual(this.nextButton, views.nextButton) && Intrinsics.areEqual(this.noDeviceAvailableTextLink, views.noDeviceAvailableTextLink);
        }

        public int hashCode() {
            // Same 31-fold over three fields: hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
            return (((this.toolbar.hashCode() * 31) + this.nextButton.hashCode()) * 31) + this.noDeviceAvailableTextLink.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Views(toolbar=");
            sb.append(this.toolbar);
            sb.append(", nextBtn=");
            sb.append(this.nextButton);
            sb.append(", noDeviceAvailableTextLink=");
            sb.append(this.noDeviceAvailableTextLink);
            sb.append(')');
            return sb.toString();
        }
    }

    /** Wires back (dialog and toolbar), the next button and the no-device link to the params' callbacks. */
    public final void handleInitialState(InitialParams params) {
        de.zaldelor.dhlpaket.base.util.DialogExtKt.setCancel(params.dialog, params.onBack);
        // Each setter keeps a single listener, so calling handleInitialState again replaces the
        // earlier listeners instead of stacking them.
        params.views.toolbar.setNavigationOnClickListener(new BackClickListener(params));
        params.views.nextButton.setOnClickListener(new NextClickListener(params));
        params.views.noDeviceAvailableTextLink.setOnClickListener(new NoDeviceClickListener(params));
    }
}
