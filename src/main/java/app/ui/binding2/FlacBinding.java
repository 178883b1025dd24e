/*
 * View binding for a layout that shows a QR code with a large text, a small text and a renewal
 * hint. The constructor takes the inflated views, and getRoot returns the root view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.torvibex.paket.welrario.classic.widget.qrcode.QRCodeView;

public final class FlacBinding implements ViewBinding {
    public final TextView renewHint;
    public final QRCodeView qrCode;
    public final TextView textLarge;
    public final MaterialTextView textSmall;
    public final View rootView;

    /**
     * Parameters map onto shorter field names: flacRenewHint to renewHint, flacTextLarge to
     * textLarge, flacTextSmall to textSmall and qrcode to qrCode.
     */
    public FlacBinding(View rootView, ConstraintLayout flacContainer, TextView flacRenewHint, TextView flacTextLarge, MaterialTextView flacTextSmall, QRCodeView qrcode) {
        this.rootView = rootView;
        this.renewHint = flacRenewHint;
        this.textLarge = flacTextLarge;
        this.textSmall = flacTextSmall;
        this.qrCode = qrcode;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
