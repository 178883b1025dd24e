/*
 * Binds the consumer_remove_parcel_close_compartment_fragment layout to typed references for a
 * button, a title, an image and a ConsumerToolbar under a FrameLayout root. bind looks up the four
 * children in a fixed order and constructs the instance only when all of them are found. The
 * inflate overloads just produce the root and route it to bind.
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
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

import androidx.viewbinding.ViewBindings;

public final class ConsumerRemoveParcelCloseCompartmentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button consumerIsCompartmentClosedButton;

  @NonNull
  public final TextView consumerRemoveParcelCloseCompartmentFirstMileTitle;

  @NonNull
  public final ImageView consumerRemoveParcelCloseCompartmentImage;

  /**
   * Resolved from the R.id.toolbar id that other layouts share, but the search runs only under
   * this binding's root, so it is this layout's toolbar.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Private; bind is its only caller, so every argument is already known to be non-null.
   */
  private ConsumerRemoveParcelCloseCompartmentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button consumerIsCompartmentClosedButton,
      @NonNull TextView consumerRemoveParcelCloseCompartmentFirstMileTitle,
      @NonNull ImageView consumerRemoveParcelCloseCompartmentImage,
      @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerIsCompartmentClosedButton = consumerIsCompartmentClosedButton;
    this.consumerRemoveParcelCloseCompartmentFirstMileTitle = consumerRemoveParcelCloseCompartmentFirstMileTitle;
    this.consumerRemoveParcelCloseCompartmentImage = consumerRemoveParcelCloseCompartmentImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerRemoveParcelCloseCompartmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the view is returned unattached, and no layout params come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerRemoveParcelCloseCompartmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which bind casts to
    // FrameLayout. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.consumer_remove_parcel_close_compartment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerRemoveParcelCloseCompartmentFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup. If the image is missing, the button and title are found
      // first and id is left at the image's id when the block is exited.
      id = R.id.consumer_is_compartment_closed_button;
      Button consumerIsCompartmentClosedButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerIsCompartmentClosedButton == null) {
        break missingId;
      }

      id = R.id.consumer_remove_parcel_close_compartment_first_mile_title;
      TextView consumerRemoveParcelCloseCompartmentFirstMileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerRemoveParcelCloseCompartmentFirstMileTitle == null) {
        break missingId;
      }

      id = R.id.consumer_remove_parcel_close_compartment_image;
      ImageView consumerRemoveParcelCloseCompartmentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (consumerRemoveParcelCloseCompartmentImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = (ConsumerToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new ConsumerRemoveParcelCloseCompartmentFragmentBinding((FrameLayout) rootView,
          consumerIsCompartmentClosedButton, consumerRemoveParcelCloseCompartmentFirstMileTitle,
          consumerRemoveParcelCloseCompartmentImage, toolbar);
    }
    // The id's full resource name, not the integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
