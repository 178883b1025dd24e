/*
 * Asks for the camera permission through LazyFactory.requestPermission on behalf of the barcode
 * fragment it holds, whichever view was clicked.
 */
package app.barcode.scanner;

import android.view.View;

import app.info.util.LazyFactory;

import app.permission.PermissionType;

import de.zaldelor.dhlpaket.barcode.BarcodeGalleroFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final BarcodeGalleroFragment fragment;

    @Override
    public final void onClick(View view) {
        LazyFactory.requestPermission(fragment, PermissionType.CameraPermission.INSTANCE);
    }

    public FragmentClickListener(BarcodeGalleroFragment fragment) {
        this.fragment = fragment;
    }
}
