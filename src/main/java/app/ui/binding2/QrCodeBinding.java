/*
 * View binding for a QR code screen, holding the QR code view and its title, description and
 * notice texts, with getRoot returning the root view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.torvibex.paket.welrario.classic.widget.qrcode.QRCodeView;

public final class QrCodeBinding implements ViewBinding {
    public final TextView description;
    public final TextView notice;
    public final QRCodeView qrCode;
    public final View rootView;
    public final TextView title;

    public QrCodeBinding(View rootView, TextView description, TextView notice, QRCodeView qrcode, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.notice = notice;
        this.qrCode = qrcode;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
