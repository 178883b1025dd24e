package shared.barcode.android.scanner.scanbot.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.sytara.android.barcode.gallero.ui.ScanView;

/**
 * View binding of layout scan_fragment: the root frame (id scan_fragment_root) and its scan view.
 */
public final class ScanFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout scanFragmentRoot;
    public final ScanView scanView;

    public ScanFragmentBinding(FrameLayout rootView, FrameLayout scanFragmentRoot, ScanView scanView) {
        this.rootView = rootView;
        this.scanFragmentRoot = scanFragmentRoot;
        this.scanView = scanView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
