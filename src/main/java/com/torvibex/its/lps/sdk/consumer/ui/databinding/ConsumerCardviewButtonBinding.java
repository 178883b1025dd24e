/*
 * Binds a layout of an image, a subtitle and a title whose views are inflated straight into a
 * ViewGroup the caller supplies, rather than under a root of their own. inflate adds the layout to
 * parent and then binds parent itself. As a result, getRoot returns the caller's ViewGroup and the
 * three fields point at views placed inside it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ConsumerCardviewButtonBinding implements ViewBinding {
  /**
   * Typed as plain View, because in the inflate path this is the caller's parent, not a root from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cardviewbuttonImage;

  @NonNull
  public final TextView cardviewbuttonSubtitle;

  @NonNull
  public final TextView cardviewbuttonTitle;

  private ConsumerCardviewButtonBinding(@NonNull View rootView,
      @NonNull ImageView cardviewbuttonImage, @NonNull TextView cardviewbuttonSubtitle,
      @NonNull TextView cardviewbuttonTitle) {
    this.rootView = rootView;
    this.cardviewbuttonImage = cardviewbuttonImage;
    this.cardviewbuttonSubtitle = cardviewbuttonSubtitle;
    this.cardviewbuttonTitle = cardviewbuttonTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerCardviewButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run in the order image, subtitle, title, so the first of these that is absent is
    // the one named in the exception.
    missingId: {
      id = R.id.cardviewbutton_image;
      ImageView cardviewbuttonImage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewbuttonImage == null) {
        break missingId;
      }

      id = R.id.cardviewbutton_subtitle;
      TextView cardviewbuttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardviewbuttonSubtitle == null) {
        break missingId;
      }

      id = R.id.cardviewbutton_title;
      TextView cardviewbuttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardviewbuttonTitle == null) {
        break missingId;
      }

      // There is no cast, so any view whose tree contains the three IDs is accepted as the root.
      return new ConsumerCardviewButtonBinding(rootView, cardviewbuttonImage,
          cardviewbuttonSubtitle, cardviewbuttonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConsumerCardviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails fast with a NullPointerException whose message is "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the layout's views are added to
    // parent at once. This class offers no detached variant.
    inflater.inflate(R.layout.consumer_cardview_button, parent);
    // The search covers all of parent. If parent already holds views with these IDs, for example
    // from an earlier inflate into it, the earlier views come first in child order and are the
    // ones bound.
    return bind(parent);
  }
}
