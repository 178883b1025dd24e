/*
 * Holds views that were already found in a screen layout, so callers can reach them as typed
 * fields. Included layouts are exposed through their own binding objects rather than as single
 * views.
 */
package app.welrario.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChoseTypeBinding2 implements ViewBinding {
  /**
   * The root view.
   */
  public final ConstraintLayout root;

  public final ChoseTypeBinding choseTypeInclude;

  public final PsClassicBinding psClassicInclude;

  /**
   * The toolbar.
   */
  public final Toolbar toolbar;


  /**
   * Only stores references; it looks nothing up and checks nothing for null, so a caller must pass
   * views taken from the same inflated layout.
   */
  public ChoseTypeBinding2(final ConstraintLayout root,
      final ChoseTypeBinding choseTypeInclude,
      final ConstraintLayout welrarioRoot,
      final PsClassicBinding psClassicInclude,
      final Toolbar toolbar) {
    this.root = root;
    this.choseTypeInclude = choseTypeInclude;
    this.psClassicInclude = psClassicInclude;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
