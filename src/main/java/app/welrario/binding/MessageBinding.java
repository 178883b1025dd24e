/*
 * Typed holder for a message row's body text, icon and title, with a plain View as root so any
 * container type can serve.
 */
package app.welrario.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MessageBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final View root;

  /**
   * The body of the message.
   */
  public final MaterialTextView body;

  public final AppCompatImageView icon;

  /**
   * The headline of the message.
   */
  public final MaterialTextView title;


  /**
   * Only body, icon and title become fields. Code that needs the container or a guideline must
   * look it up again from root.
   */
  public MessageBinding(final View root,
      final MaterialTextView body,
      final ConstraintLayout buttonRoot,
      final Guideline guidelineLeft,
      final Guideline guidelineLeftTitle,
      final Guideline guidelineRight,
      final AppCompatImageView icon,
      final MaterialTextView title) {
    this.root = root;
    this.body = body;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
