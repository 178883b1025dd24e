/*
 * Holds the views of a camera scanner screen and can build itself from an inflated view tree. bind
 * casts the given view to CoordinatorLayout and looks up each child by id. The constructor keeps
 * the camera frame and the three text views as fields, and getRoot returns the cast root.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.base.widget.CenteredMaterialToolbar;

public final class ViewFinderBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final CoordinatorLayout root;

  /**
   * The view finder preview.
   */
  public final FrameLayout camera;

  public final TextView descriptionBody;

  public final TextView descriptionHeadline;

  public final TextView registrationLink;

  /**
   * Stores root, camera and the three texts. The toolbar, container, inner coordinator and card
   * are passed in but must be looked up from root when needed.
   */
  public ViewFinderBinding(final CoordinatorLayout root,
      final FrameLayout camera,
      final CenteredMaterialToolbar cameraToolbar,
      final ConstraintLayout container,
      final CoordinatorLayout coordinatorLayout,
      final TextView descriptionBody,
      final TextView descriptionHeadline,
      final TextView registrationLink,
      final CardView viewFinderCard) {
    this.root = root;
    this.camera = camera;
    this.descriptionBody = descriptionBody;
    this.descriptionHeadline = descriptionHeadline;
    this.registrationLink = registrationLink;
  }

  @Override
  public View getRoot() {
    return root;
  }


  /** Binds layout welrario_scanner_fragment (ids of de.zaldelor.dhlpaket.welrario.R). */
  public static ViewFinderBinding bind(View rootView) {
    // The cast throws ClassCastException unless rootView itself is a CoordinatorLayout.
    // findViewById returns null for a missing id, and the constructor keeps that null, so a layout
    // lacking an id fails later with a NullPointerException where the field is used.
    return new ViewFinderBinding((CoordinatorLayout) rootView,
        rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.camera),
        rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.cameraToolbar),
        rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.container),
        rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.coordinatorLayout),
        rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.descriptionBody),
        rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.descriptionHeadline),
        rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.registrationLink),
        rootView.findViewById(de.zaldelor.dhlpaket.welrario.R.id.viewFinderCard));
  }
}
