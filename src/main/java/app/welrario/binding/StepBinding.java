package app.welrario.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.welrario.R;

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

  /**
   * Inflates the step row into parent, which becomes its root.
   */
  public static StepBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.view_description_step, parent);
    return new StepBinding(parent, parent.findViewById(R.id.stepDesc),
        parent.findViewById(R.id.stepImage), parent.findViewById(R.id.stepNr));
  }
}
