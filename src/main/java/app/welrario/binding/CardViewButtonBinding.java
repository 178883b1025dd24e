package app.welrario.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CardViewButtonBinding implements ViewBinding {
  /**
   * The root view.
   */
  public final View root;

  /**
   * The image of the card.
   */
  public final ImageView image;

  /**
   * The subtitle of the card.
   */
  public final TextView subtitle;

  /**
   * The headline of the card.
   */
  public final TextView title;


  /**
   * The argument names carry a cardviewbutton prefix that the fields drop: image, subtitle and
   * title take cardviewbuttonImage, cardviewbuttonSubtitle and cardviewbuttonTitle.
   */
  public CardViewButtonBinding(final View root,
      final ImageView cardviewbuttonImage,
      final TextView cardviewbuttonSubtitle,
      final TextView cardviewbuttonTitle) {
    this.root = root;
    this.image = cardviewbuttonImage;
    this.subtitle = cardviewbuttonSubtitle;
    this.title = cardviewbuttonTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
