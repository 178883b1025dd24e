/*
 * Binds the no-suitable-compartment screen under a FrameLayout root: an image, a title, a body
 * text, a locations button, an OK button and a toolbar. This mirrors the no-free-compartment
 * binding field for field, but it reads consumer_no_suitable_compartment_fragment and looks up its
 * own ids; only the toolbar id is shared. Callers use inflate, which ends in bind, or call bind
 * directly on an inflated root. All six views are required, and the first one missing in lookup
 * order stops binding with a NullPointerException.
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

public final class ConsumerNoSuitableCompartmentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds the locations button reference only. Click handling is not set here and belongs to
   * the code using the binding.
   */
  @NonNull
  public final Button consumerNoSuitableCompartmentDhlLocationsButton;

  @NonNull
  public final ImageView consumerNoSuitableCompartmentImage;

  @NonNull
  public final Button consumerNoSuitableCompartmentOkButton;

  @NonNull
  public final TextView consumerNoSuitableCompartmentText;

  @NonNull
  public final TextView consumerNoSuitableCompartmentTitle;

  /**
   * This is resolved through the shared id toolbar and cast to the project's ConsumerToolbar
   * class.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Because this constructor is private, every instance comes from bind, and all six fields are
   * non-null.
   */
  private ConsumerNoSuitableCompartmentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button consumerNoSuitableCompartmentDhlLocationsButton,
      @NonNull ImageView consumerNoSuitableCompartmentImage,
      @NonNull Button consumerNoSuitableCompartmentOkButton,
      @NonNull TextView consumerNoSuitableCompartmentText,
      @NonNull TextView consumerNoSuitableCompartmentTitle, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerNoSuitableCompartmentDhlLocationsButton = consumerNoSuitableCompartmentDhlLocationsButton;
    this.consumerNoSuitableCompartmentImage = consumerNoSuitableCompartmentImage;
    this.consumerNoSuitableCompartmentOkButton = consumerNoSuitableCompartmentOkButton;
    this.consumerNoSuitableCompartmentText = consumerNoSuitableCompartmentText;
    this.consumerNoSuitableCompartmentTitle = consumerNoSuitableCompartmentTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerNoSuitableCompartmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped, so the caller must give layout
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerNoSuitableCompartmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params, and adding it to
    // the parent is left to the branch below. That branch needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.consumer_no_suitable_compartment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerNoSuitableCompartmentFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The six lookups go in the order locations button, image, OK button, text, title, toolbar,
    // and any null jumps to the throw after the block. For example, if the OK button and the
    // toolbar are missing, only consumer_no_suitable_compartment_ok_button is reported.
    missingId: {
      id = R.id.consumer_no_suitable_compartment_dhl_locations_button;
      Button consumerNoSuitableCompartmentDhlLocationsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoSuitableCompartmentDhlLocationsButton == null) {
        break missingId;
      }

      id = R.id.consumer_no_suitable_compartment_image;
      ImageView consumerNoSuitableCompartmentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoSuitableCompartmentImage == null) {
        break missingId;
      }

      id = R.id.consumer_no_suitable_compartment_ok_button;
      Button consumerNoSuitableCompartmentOkButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoSuitableCompartmentOkButton == null) {
        break missingId;
      }

      id = R.id.consumer_no_suitable_compartment_text;
      TextView consumerNoSuitableCompartmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoSuitableCompartmentText == null) {
        break missingId;
      }

      id = R.id.consumer_no_suitable_compartment_title;
      TextView consumerNoSuitableCompartmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoSuitableCompartmentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view under this id that is not a ConsumerToolbar throws ClassCastException at this cast,
      // before the null check.
      ConsumerToolbar toolbar = (ConsumerToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root has to be a FrameLayout. Another type fails here with ClassCastException even
      // though every child was found.
      return new ConsumerNoSuitableCompartmentFragmentBinding((FrameLayout) rootView,
          consumerNoSuitableCompartmentDhlLocationsButton, consumerNoSuitableCompartmentImage,
          consumerNoSuitableCompartmentOkButton, consumerNoSuitableCompartmentText,
          consumerNoSuitableCompartmentTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message. If the
    // id is not in the view's resources, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
