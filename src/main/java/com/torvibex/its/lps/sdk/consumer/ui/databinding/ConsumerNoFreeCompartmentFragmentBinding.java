/*
 * Binds the no-free-compartment screen, a FrameLayout holding an image, a title, a body text, two
 * buttons and a toolbar. inflate reads consumer_no_free_compartment_fragment and passes the root
 * to bind. bind resolves the six children in declaration order and fails on the first one that is
 * missing. This binding has the same shape as the no-suitable-compartment binding but uses its own
 * layout and ids; only the toolbar id is shared.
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

public final class ConsumerNoFreeCompartmentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This binding only stores the button. No listener is attached here, so any click behaviour has
   * to be set by code that holds the binding.
   */
  @NonNull
  public final Button consumerNoFreeCompartmentDhlLocationsButton;

  @NonNull
  public final ImageView consumerNoFreeCompartmentImage;

  @NonNull
  public final Button consumerNoFreeCompartmentOkButton;

  @NonNull
  public final TextView consumerNoFreeCompartmentText;

  @NonNull
  public final TextView consumerNoFreeCompartmentTitle;

  /**
   * This is looked up by the generic id toolbar, which other layouts in this package also use. Its
   * class is the project's ConsumerToolbar view.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to create an instance. That guarantees
   * every field was found and is non-null.
   */
  private ConsumerNoFreeCompartmentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button consumerNoFreeCompartmentDhlLocationsButton,
      @NonNull ImageView consumerNoFreeCompartmentImage,
      @NonNull Button consumerNoFreeCompartmentOkButton,
      @NonNull TextView consumerNoFreeCompartmentText,
      @NonNull TextView consumerNoFreeCompartmentTitle, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerNoFreeCompartmentDhlLocationsButton = consumerNoFreeCompartmentDhlLocationsButton;
    this.consumerNoFreeCompartmentImage = consumerNoFreeCompartmentImage;
    this.consumerNoFreeCompartmentOkButton = consumerNoFreeCompartmentOkButton;
    this.consumerNoFreeCompartmentText = consumerNoFreeCompartmentText;
    this.consumerNoFreeCompartmentTitle = consumerNoFreeCompartmentTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerNoFreeCompartmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root's layout_* attributes. The caller then has to
    // supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerNoFreeCompartmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the FrameLayout root that bind expects. If
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.consumer_no_free_compartment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerNoFreeCompartmentFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups go in the order locations button, image, OK button, text, title, toolbar. For
    // example, if the image and the title are both absent, only consumer_no_free_compartment_image
    // is reported.
    missingId: {
      id = R.id.consumer_no_free_compartment_dhl_locations_button;
      Button consumerNoFreeCompartmentDhlLocationsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoFreeCompartmentDhlLocationsButton == null) {
        break missingId;
      }

      id = R.id.consumer_no_free_compartment_image;
      ImageView consumerNoFreeCompartmentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoFreeCompartmentImage == null) {
        break missingId;
      }

      id = R.id.consumer_no_free_compartment_ok_button;
      Button consumerNoFreeCompartmentOkButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoFreeCompartmentOkButton == null) {
        break missingId;
      }

      id = R.id.consumer_no_free_compartment_text;
      TextView consumerNoFreeCompartmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoFreeCompartmentText == null) {
        break missingId;
      }

      id = R.id.consumer_no_free_compartment_title;
      TextView consumerNoFreeCompartmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoFreeCompartmentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If this id resolves to a view that is not a ConsumerToolbar, this cast throws
      // ClassCastException before the null check is reached.
      ConsumerToolbar toolbar = (ConsumerToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only a root that is a FrameLayout passes this cast. Any other root type throws
      // ClassCastException even after all six children were found.
      return new ConsumerNoFreeCompartmentFragmentBinding((FrameLayout) rootView,
          consumerNoFreeCompartmentDhlLocationsButton, consumerNoFreeCompartmentImage,
          consumerNoFreeCompartmentOkButton, consumerNoFreeCompartmentText,
          consumerNoFreeCompartmentTitle, toolbar);
    }
    // getResourceName turns the numeric id into a readable package:id/name string. If the id is
    // unknown to the view's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
