/*
 * Binds a layout with a FrameLayout root to seven typed child views: two buttons, an image view, a
 * second FrameLayout and three text views. Either inflate overload builds the tree from the layout
 * and then calls bind, and bind can also be called on an existing tree. Every id is checked before
 * the constructor runs, so a constructed instance never has a null field.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ConsumerLabelFreeNotAvailableFragmentBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, so this works only when the layout's root is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button lpsConsumerLabelFreeNotAvailableDhlLocationsButton;

  @NonNull
  public final ImageView lpsConsumerLabelFreeNotAvailableImage;

  /**
   * Found by a child lookup, so it is a FrameLayout distinct from rootView even though both share
   * the type.
   */
  @NonNull
  public final FrameLayout lpsConsumerLabelFreeNotAvailableImageLayout;

  @NonNull
  public final Button lpsConsumerLabelFreeNotAvailableOkButton;

  @NonNull
  public final TextView lpsConsumerLabelFreeNotAvailableText;

  @NonNull
  public final TextView lpsConsumerLabelFreeNotAvailableText2;

  @NonNull
  public final TextView lpsConsumerLabelFreeNotAvailableTitle;

  private ConsumerLabelFreeNotAvailableFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button lpsConsumerLabelFreeNotAvailableDhlLocationsButton,
      @NonNull ImageView lpsConsumerLabelFreeNotAvailableImage,
      @NonNull FrameLayout lpsConsumerLabelFreeNotAvailableImageLayout,
      @NonNull Button lpsConsumerLabelFreeNotAvailableOkButton,
      @NonNull TextView lpsConsumerLabelFreeNotAvailableText,
      @NonNull TextView lpsConsumerLabelFreeNotAvailableText2,
      @NonNull TextView lpsConsumerLabelFreeNotAvailableTitle) {
    this.rootView = rootView;
    this.lpsConsumerLabelFreeNotAvailableDhlLocationsButton = lpsConsumerLabelFreeNotAvailableDhlLocationsButton;
    this.lpsConsumerLabelFreeNotAvailableImage = lpsConsumerLabelFreeNotAvailableImage;
    this.lpsConsumerLabelFreeNotAvailableImageLayout = lpsConsumerLabelFreeNotAvailableImageLayout;
    this.lpsConsumerLabelFreeNotAvailableOkButton = lpsConsumerLabelFreeNotAvailableOkButton;
    this.lpsConsumerLabelFreeNotAvailableText = lpsConsumerLabelFreeNotAvailableText;
    this.lpsConsumerLabelFreeNotAvailableText2 = lpsConsumerLabelFreeNotAvailableText2;
    this.lpsConsumerLabelFreeNotAvailableTitle = lpsConsumerLabelFreeNotAvailableTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching. The returned root
   * is detached and has no layout parameters taken from a parent.
   */
  @NonNull
  public static ConsumerLabelFreeNotAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so inflate returns the layout's root instead of parent. When
   * attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ConsumerLabelFreeNotAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consumer_label_free_not_available_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order, starting with the first button, and the first missing id stops the
   * block. If only the second text view is absent, six lookups run and id ends as
   * lps_consumer_label_free_not_available_text2. When all ids are found but rootView is not a
   * FrameLayout, the result is a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ConsumerLabelFreeNotAvailableFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lps_consumer_label_free_not_available_dhl_locations_button;
      Button lpsConsumerLabelFreeNotAvailableDhlLocationsButton = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLabelFreeNotAvailableDhlLocationsButton == null) {
        break missingId;
      }

      id = R.id.lps_consumer_label_free_not_available_image;
      ImageView lpsConsumerLabelFreeNotAvailableImage = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLabelFreeNotAvailableImage == null) {
        break missingId;
      }

      id = R.id.lps_consumer_label_free_not_available_image_layout;
      FrameLayout lpsConsumerLabelFreeNotAvailableImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLabelFreeNotAvailableImageLayout == null) {
        break missingId;
      }

      id = R.id.lps_consumer_label_free_not_available_ok_button;
      Button lpsConsumerLabelFreeNotAvailableOkButton = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLabelFreeNotAvailableOkButton == null) {
        break missingId;
      }

      id = R.id.lps_consumer_label_free_not_available_text;
      TextView lpsConsumerLabelFreeNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLabelFreeNotAvailableText == null) {
        break missingId;
      }

      id = R.id.lps_consumer_label_free_not_available_text2;
      TextView lpsConsumerLabelFreeNotAvailableText2 = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLabelFreeNotAvailableText2 == null) {
        break missingId;
      }

      id = R.id.lps_consumer_label_free_not_available_title;
      TextView lpsConsumerLabelFreeNotAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLabelFreeNotAvailableTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ConsumerLabelFreeNotAvailableFragmentBinding((FrameLayout) rootView,
          lpsConsumerLabelFreeNotAvailableDhlLocationsButton, lpsConsumerLabelFreeNotAvailableImage,
          lpsConsumerLabelFreeNotAvailableImageLayout, lpsConsumerLabelFreeNotAvailableOkButton,
          lpsConsumerLabelFreeNotAvailableText, lpsConsumerLabelFreeNotAvailableText2,
          lpsConsumerLabelFreeNotAvailableTitle);
    }
    // getResourceName turns the failed id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
