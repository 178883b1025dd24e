/*
 * Binds a close-compartment screen layout under a FrameLayout root. The layout holds a title, an
 * image, a subtitle, a confirmation button and a ConsumerToolbar. inflate creates the layout,
 * optionally attaches it, and delegates to bind. bind resolves the five children by ID in field
 * order and throws a NullPointerException naming the first one missing. Because the constructor is
 * private and only bind calls it, every binding in use holds all five views.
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

public final class ConsumerCloseCompartmentFragmentBinding implements ViewBinding {
  /**
   * Unlike the dialog bindings, this root is a FrameLayout, and bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView consumerCloseCompartmentFirstMileTitle;

  @NonNull
  public final ImageView consumerCloseCompartmentImage;

  @NonNull
  public final TextView consumerCloseCompartmentSubtitle;

  @NonNull
  public final Button consumerIsCompartmentClosedButton;

  /**
   * The local in bind is declared as ConsumerToolbar, so a view with ID toolbar of any other class
   * fails there with a ClassCastException.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  private ConsumerCloseCompartmentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView consumerCloseCompartmentFirstMileTitle,
      @NonNull ImageView consumerCloseCompartmentImage,
      @NonNull TextView consumerCloseCompartmentSubtitle,
      @NonNull Button consumerIsCompartmentClosedButton, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerCloseCompartmentFirstMileTitle = consumerCloseCompartmentFirstMileTitle;
    this.consumerCloseCompartmentImage = consumerCloseCompartmentImage;
    this.consumerCloseCompartmentSubtitle = consumerCloseCompartmentSubtitle;
    this.consumerIsCompartmentClosedButton = consumerIsCompartmentClosedButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerCloseCompartmentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order is first-mile title, image, subtitle, closed button, toolbar. A layout missing
    // both the image and the toolbar reports only the image ID.
    missingId: {
      id = R.id.consumer_close_compartment_first_mile_title;
      TextView consumerCloseCompartmentFirstMileTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerCloseCompartmentFirstMileTitle == null) {
        break missingId;
      }

      id = R.id.consumer_close_compartment_image;
      ImageView consumerCloseCompartmentImage = ViewBindings.findChildViewById(rootView, id);
      if (consumerCloseCompartmentImage == null) {
        break missingId;
      }

      id = R.id.consumer_close_compartment_subtitle;
      TextView consumerCloseCompartmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerCloseCompartmentSubtitle == null) {
        break missingId;
      }

      id = R.id.consumer_is_compartment_closed_button;
      Button consumerIsCompartmentClosedButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerIsCompartmentClosedButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic ID "toolbar" is only searched beneath this rootView, so toolbars with the same
      // ID in other layouts are not picked up.
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws a ClassCastException instead
      // of producing a binding.
      return new ConsumerCloseCompartmentFragmentBinding((FrameLayout) rootView,
          consumerCloseCompartmentFirstMileTitle, consumerCloseCompartmentImage,
          consumerCloseCompartmentSubtitle, consumerIsCompartmentClosedButton, toolbar);
    }
    // The failed ID is turned into its "package:id/name" form for the message, for example ending
    // in id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConsumerCloseCompartmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant with no parent, so the root is not added anywhere and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerCloseCompartmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build fitting layout params. attachToRoot is
    // false, so the view is not yet in parent.
    View root = inflater.inflate(R.layout.consumer_close_compartment_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
