package de.zaldelor.dhlpaket.welrario.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.welrario.Interleaved2of5BarcodeView;
import de.zaldelor.dhlpaket.welrario.R;

/**
 * View binding of layout welrario_barcode_fragment.
 */
public final class WelrarioBarcodeFragmentBinding implements ViewBinding {
    private final View rootView;
    public final Interleaved2of5BarcodeView barcode;
    public final TextView barcodeBody;
    public final TextView barcodeTitle;

    private WelrarioBarcodeFragmentBinding(View rootView, Interleaved2of5BarcodeView barcode, TextView barcodeBody, TextView barcodeTitle) {
        this.rootView = rootView;
        this.barcode = barcode;
        this.barcodeBody = barcodeBody;
        this.barcodeTitle = barcodeTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WelrarioBarcodeFragmentBinding bind(View rootView) {
        int id = R.id.barcode;
        Interleaved2of5BarcodeView barcode = rootView.findViewById(id);
        if (barcode != null) {
            id = R.id.barcode_body;
            TextView barcodeBody = rootView.findViewById(id);
            if (barcodeBody != null) {
                id = R.id.barcode_title;
                TextView barcodeTitle = rootView.findViewById(id);
                if (barcodeTitle != null) {
                    return new WelrarioBarcodeFragmentBinding(rootView, barcode, barcodeBody, barcodeTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
