/*
 * View binding for the scanner screen. bind() takes the inflated root, looks up the scanner view
 * and the toolbar by id, and hands them to the constructor, which keeps the root, the scanner and
 * the toolbar.
 */
package app.barcode.scanner.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.barcode.ScannerView;
import de.zaldelor.dhlpaket.base.widget.CenteredMaterialToolbar;

public final class ScannerLayoutBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ScannerView scanner;

  public final CenteredMaterialToolbar toolbar;

  public ScannerLayoutBinding(CoordinatorLayout rootView, ScannerView camera,
      CenteredMaterialToolbar cameraToolbar, ConstraintLayout container,
      CoordinatorLayout toolbarContainer) {
    this.rootView = rootView;
    this.scanner = camera;
    this.toolbar = cameraToolbar;
  }

  @Override
  public View getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  /** Binds the scanner screen's layout (barcode_gallero_fragment) whose root is view. */
  public static ScannerLayoutBinding bind(View view) {
    // The root cast throws ClassCastException if view is not a CoordinatorLayout, and findViewById
    // returns null for an id it cannot find, which is stored without a check.
    return new ScannerLayoutBinding((CoordinatorLayout) view,
        view.findViewById(de.zaldelor.dhlpaket.barcode.R.id.camera),
        view.findViewById(de.zaldelor.dhlpaket.barcode.R.id.cameraToolbar),
        view.findViewById(de.zaldelor.dhlpaket.barcode.R.id.container), (CoordinatorLayout) view);
  }
}
