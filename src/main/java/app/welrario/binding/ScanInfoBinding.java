/*
 * Typed holder that exposes a screen's toolbar and one Button under a ConstraintLayout root.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScanInfoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button showMoreWelrarioUsageInfoLink;

  public final Toolbar toolbar;

  /**
   * Stores root, the button and the toolbar. The title and illustration arguments become no
   * fields, so callers reach them only through root.
   */
  public ScanInfoBinding(final ConstraintLayout root,
      final TextView scanInfoTitle,
      final ImageView scannerIllustration,
      final Button showMoreWelrarioUsageInfoLink,
      final Toolbar toolbar) {
    this.root = root;
    this.showMoreWelrarioUsageInfoLink = showMoreWelrarioUsageInfoLink;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
