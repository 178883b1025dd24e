/*
 * Value holders for the auth token dialog. Views bundles the window, toolbar, loading indicator
 * and QR code card; InitialParams joins a Dialog, its Views and an onBack callback. Both reject
 * null fields at construction and compare, hash and print by all their fields, as Kotlin data
 * classes do. The outer class has no members of its own. DialogBackClickListener reads onBack from
 * an InitialParams to handle back clicks.
 */
package app.register.authtoken;

import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import de.torvibex.paket.welrario.classic.widget.qrcode.QrCodeCardView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.text.TextBuilderKt;

public final class AuthTokenDialog {

    public static final class InitialParams {
        public final Dialog dialog;
        public final Function0<Unit> onBack;
        public final Views views;

        /**
         * The parameter order (dialog, views, onBack) differs from the field order, but every
         * argument is null-checked before any field is set, so a partly filled instance is never
         * created.
         */
        public InitialParams(Dialog dialog2, Views views2, Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(dialog2, "dialog");
            Intrinsics.checkNotNullParameter(views2, "views");
            Intrinsics.checkNotNullParameter(function0, "onBack");
            this.dialog = dialog2;
            this.views = views2;
            this.onBack = function0;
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
            // onBack is compared with equals, so two params holding different lambda objects are
            // unequal even when dialog and views match, unless the callback type defines its own
            // equals.
            return Intrinsics.areEqual(this.dialog, initialParams.dialog) && Intrinsics.areEqual(this.views, initialParams.views) && Intrinsics.areEqual(this.onBack, initialParams.onBack);
        }

        @Override
        public int hashCode() {
            // Equals dialog*961 + views*31 + onBack with int wraparound. For example, hashes 1, 2
            // and 3 give (2 + 31) * 31 + 3 = 1026.
            return this.onBack.hashCode() + ((this.views.hashCode() + (this.dialog.hashCode() * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder outline11 = TextBuilderKt.newBuilder("InitialParams(dialog=");
            outline11.append(this.dialog);
            outline11.append(", views=");
            outline11.append(this.views);
            outline11.append(", onBack=");
            outline11.append(this.onBack);
            outline11.append(')');
            return outline11.toString();
        }
    }

    public static final class Views {
        public final ProgressBar loading;
        public final QrCodeCardView qrcodeView;
        public final Toolbar toolbar;
        public final Window window;

        public Views(Window window2, Toolbar toolbar2, ProgressBar progressBar, QrCodeCardView qrCodeCardView) {
            Intrinsics.checkNotNullParameter(window2, "window");
            Intrinsics.checkNotNullParameter(toolbar2, "toolbar");
            Intrinsics.checkNotNullParameter(progressBar, "loading");
            Intrinsics.checkNotNullParameter(qrCodeCardView, "qrcodeView");
            this.window = window2;
            this.toolbar = toolbar2;
            this.loading = progressBar;
            this.qrcodeView = qrCodeCardView;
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
            return Intrinsics.areEqual(this.window, views.window) && Intrinsics.areEqual(this.toolbar, views.toolbar) && Intrinsics.areEqual(this.loading, views.loading) && Intrinsics.areEqual(this.qrcodeView, views.qrcodeView);
        }

        @Override
        public int hashCode() {
            // Equals window*29791 + toolbar*961 + loading*31 + qrcodeView with int wraparound. For
            // example, hashes 1, 2, 3 and 4 give ((2 + 31) * 31 + 3) * 31 + 4 = 31810.
            return this.qrcodeView.hashCode() + ((this.loading.hashCode() + ((this.toolbar.hashCode() + (this.window.hashCode() * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder outline11 = TextBuilderKt.newBuilder("Views(window=");
            outline11.append(this.window);
            outline11.append(", toolbar=");
            outline11.append(this.toolbar);
            outline11.append(", loading=");
            outline11.append(this.loading);
            outline11.append(", qrcodeView=");
            outline11.append(this.qrcodeView);
            outline11.append(')');
            return outline11.toString();
        }
    }
}
