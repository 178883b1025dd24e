package app.welrario.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.welrario.R;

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


  /**
   * The layout's root is a merge tag, so its views are added to parent, which becomes the root.
   */
  public static CardViewButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_cardviewbutton, parent);
    return bind(parent);
  }

  public static CardViewButtonBinding bind(View rootView) {
    return new CardViewButtonBinding(rootView,
        (ImageView) rootView.findViewById(R.id.cardviewbutton_image),
        (TextView) rootView.findViewById(R.id.cardviewbutton_subtitle),
        (TextView) rootView.findViewById(R.id.cardviewbutton_title));
  }
}
