package app.welrario.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds one step row. The root is a plain View, so no layout type is assumed, and every argument
 * is kept.
 */
public final class StepBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final View root;

  /**
   * The description of the step.
   */
  public final TextView stepDesc;

  /**
   * The image of the step.
   */
  public final ImageView stepImage;

  /**
   * The number of the step.
   */
  public final TextView stepNr;


  public StepBinding(final View root,
      final TextView stepDesc, final ImageView stepImage,
      final TextView stepNr) {
    this.root = root;
    this.stepDesc = stepDesc;
    this.stepImage = stepImage;
    this.stepNr = stepNr;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
