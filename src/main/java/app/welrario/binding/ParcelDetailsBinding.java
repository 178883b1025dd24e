/*
 * Typed holder for a screen with a toolbar and an included customer card. The card's views are
 * reached through its own CustomerCardBinding.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ParcelDetailsBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final ConstraintLayout root;

  public final CustomerCardBinding customerHint;

  /**
   * The toolbar.
   */
  public final Toolbar toolbar;


  /**
   * Only root, customerHint and toolbar are stored. The image and text views passed in must be
   * found again from root if a caller needs them.
   */
  public ParcelDetailsBinding(final ConstraintLayout root,
      final CustomerCardBinding customerHint,
      final ConstraintLayout welrarioRoot,
      final ImageView psClassicImage,
      final TextView psClassicSubtitle,
      final TextView psClassicTitle, final Toolbar toolbar) {
    this.root = root;
    this.customerHint = customerHint;
    this.toolbar = toolbar;
  }

  /**
   * Always the root passed in, never welrarioRoot.
   */
  @Override
  public View getRoot() {
    return root;
  }

}
