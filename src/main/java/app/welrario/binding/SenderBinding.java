/*
 * Typed holder for a small row with a caption text and a title text, rooted at a plain View.
 */
package app.welrario.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SenderBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final View root;

  public final MaterialTextView caption;

  public final MaterialTextView title;


  /**
   * Only caption and title are kept as fields; the icon has to be looked up from root.
   */
  public SenderBinding(final View root,
      final MaterialTextView caption,
      final AppCompatImageView senderIcon,
      final MaterialTextView title) {
    this.root = root;
    this.caption = caption;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
