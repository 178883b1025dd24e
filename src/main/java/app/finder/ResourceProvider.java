/*
 * Holds an Android Resources reference and defines two immutable value holders. Views bundles six
 * widgets, among them an Interleaved2of5BarcodeView. InitialParams pairs a Dialog and its Views
 * with a back callback and an enlarge callback. Both holders reject null in every argument, and
 * they compare, hash and print their fields in constructor order.
 */
package app.finder;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textview.MaterialTextView;

import de.torvibex.paket.welrario.classic.widget.itof.Interleaved2of5BarcodeView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceProvider {
    /**
     * The only state of ResourceProvider; ResourceProviderFactory supplies it from the Koin scope.
     */
    public final Resources resources;

    public ResourceProvider(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    /**
     * Ties a Dialog to its Views and to two no-argument callbacks, onBack and onEnlargeClick, each
     * returning Unit.
     */
    public static final class InitialParams {
        public final Dialog dialog;
        public final Function0<Unit> onBack;
        public final Function0<Unit> onEnlargeClick;
        public final Views views;

        public InitialParams(Dialog dialog, Views views, Function0<Unit> onBack, Function0<Unit> onEnlargeClick) {
            // All four arguments are checked before any assignment, so a null leaves no partly
            // built instance.
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(onEnlargeClick, "onEnlargeClick");
            this.dialog = dialog;
            this.views = views;
            this.onBack = onBack;
            this.onEnlargeClick = onEnlargeClick;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitialParams)) {
                return false;
            }
            InitialParams initialParams = (InitialParams) obj;
            // Equal only when all four fields are equal; Views compares field by field, while the
            // dialog and callbacks use their own equals.
            if (!Intrinsics.areEqual(this.dialog, initialParams.dialog)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.views, initialParams.views)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onBack, initialParams.onBack)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onEnlargeClick, initialParams.onEnlargeClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four hashes with multiplier 31, e.g. field hashes 1, 2, 3 and 4 give
            // ((1*31+2)*31+3)*31+4 = 31810; overflow wraps.
            return (((((this.dialog.hashCode() * 31) + this.views.hashCode()) * 31) + this.onBack.hashCode()) * 31) + this.onEnlargeClick.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Each field prints through its own toString, so the text includes the dialog and
            // lambda descriptions.
            sb.append("InitialParams(dialog=");
            sb.append(this.dialog);
            sb.append(", views=");
            sb.append(this.views);
            sb.append(", onBack=");
            sb.append(this.onBack);
            sb.append(", onEnlargeClick=");
            sb.append(this.onEnlargeClick);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Immutable bundle of six views: a Button for enlarging, a MaterialTextView for the post
     * number and an Interleaved2of5BarcodeView, plus a toolbar and two plain views.
     */
    public static final class Views {
        public final View barcodeGroup;
        public final Button enlargeButton;
        public final View customerView;
        public final Toolbar toolbar;
        public final Interleaved2of5BarcodeView barcode;
        public final MaterialTextView postNumberView;

        /**
         * The argument order is toolbar, customerView, barcodeGroup, postNumberView, barcode,
         * enlargeButton, which differs from the field declaration order, so callers must follow
         * the constructor and not the field list.
         */
        public Views(Toolbar toolbar, View customerView, View barcodeGroup, MaterialTextView postNumberView, Interleaved2of5BarcodeView barcode, Button enlargeButton) {
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(customerView, "customerView");
            Intrinsics.checkNotNullParameter(barcodeGroup, "barcodeGroup");
            Intrinsics.checkNotNullParameter(postNumberView, "postNumberView");
            Intrinsics.checkNotNullParameter(barcode, "barcode");
            Intrinsics.checkNotNullParameter(enlargeButton, "enlargeButton");
            this.toolbar = toolbar;
            this.customerView = customerView;
            this.barcodeGroup = barcodeGroup;
            this.postNumberView = postNumberView;
            this.barcode = barcode;
            this.enlargeButton = enlargeButton;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Views)) {
                return false;
            }
            Views views = (Views) obj;
            // Compares the six views in constructor order; Android View does not override equals,
            // so two Views holders are equal only when they wrap the same widget objects.
            if (!Intrinsics.areEqual(this.toolbar, views.toolbar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customerView, views.customerView)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.barcodeGroup, views.barcodeGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.postNumberView, views.postNumberView)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.barcode, views.barcode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.enlargeButton, views.enlargeButton)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The same 31-multiplier fold over six hashes in constructor order, consistent with
            // equals.
            return (((((((((this.toolbar.hashCode() * 31) + this.customerView.hashCode()) * 31) + this.barcodeGroup.hashCode()) * 31) + this.postNumberView.hashCode()) * 31) + this.barcode.hashCode()) * 31) + this.enlargeButton.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Lists the fields in constructor order.
            sb.append("Views(toolbar=");
            sb.append(this.toolbar);
            sb.append(", customerView=");
            sb.append(this.customerView);
            sb.append(", barcodeGroup=");
            sb.append(this.barcodeGroup);
            sb.append(", postNumberView=");
            sb.append(this.postNumberView);
            sb.append(", barcode=");
            sb.append(this.barcode);
            sb.append(", enlargeButton=");
            sb.append(this.enlargeButton);
            sb.append(')');
            return sb.toString();
        }
    }
}
