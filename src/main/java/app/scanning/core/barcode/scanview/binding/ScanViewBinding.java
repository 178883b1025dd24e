package app.scanning.core.barcode.scanview.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sytara.android.barcode.gallero.ui.ScanView;

import io.gallero.sdk.camera.GalleroCameraView;
import io.gallero.sdk.ui.camera.FinderOverlayView;

/**
 * View binding of layout scan_view, which ScanView inflates into itself.
 */
public final class ScanViewBinding implements ViewBinding {
    private final ScanView rootView;
    public final GalleroCameraView cameraView;
    public final FinderOverlayView finderOverlay;
    public final View scanBackground;

    public ScanViewBinding(ScanView rootView, GalleroCameraView cameraView, FinderOverlayView finderOverlay, View scanBackground) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.finderOverlay = finderOverlay;
        this.scanBackground = scanBackground;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
