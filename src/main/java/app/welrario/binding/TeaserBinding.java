/*
 * Typed holder for a teaser block that exposes its two action Buttons under a plain View root.
 */
package app.welrario.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TeaserBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final View root;

  public final Button teaserButtonActivate;

  public final Button teaserButtonInfo;


  /**
   * Stores the root and both buttons. Description, icon and title are not fields, so changes to
   * text or image go through root.
   */
  public TeaserBinding(final View root,
      final Button teaserButtonActivate,
      final Button teaserButtonInfo,
      final TextView teaserDescription,
      final ImageView teaserIcon, final TextView teaserTitle) {
    this.root = root;
    this.teaserButtonActivate = teaserButtonActivate;
    this.teaserButtonInfo = teaserButtonInfo;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
