/*
 * Holds typed references to the free-compartments layout: two LinearLayouts, a
 * no-fitting-compartment button, a shipment identifier text, a title and the toolbar. The inflate
 * overloads inflate the layout resource and pass its root to bind, which finds each view by ID in
 * a fixed order. A missing view stops the search and raises an exception with that ID's resource
 * name; otherwise the private constructor stores all six views in final fields.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

public final class ConsumerFreeCompartmentsFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to FrameLayout, so the layout's
   * top-level element must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout consumerFreeCompartmentsContainer;

  @NonNull
  public final Button consumerFreeCompartmentsNoFittingCompartmentButton;

  @NonNull
  public final TextView consumerFreeCompartmentsShipmentIdentifier;

  @NonNull
  public final TextView consumerFreeCompartmentsTitle;

  @NonNull
  public final LinearLayout consumerFreeCompartmentsTitles;

  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * The two LinearLayouts and two TextViews share types, so container and titles, or identifier
   * and title, could be swapped here or in bind without a compile error.
   */
  private ConsumerFreeCompartmentsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout consumerFreeCompartmentsContainer,
      @NonNull Button consumerFreeCompartmentsNoFittingCompartmentButton,
      @NonNull TextView consumerFreeCompartmentsShipmentIdentifier,
      @NonNull TextView consumerFreeCompartmentsTitle,
      @NonNull LinearLayout consumerFreeCompartmentsTitles, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerFreeCompartmentsContainer = consumerFreeCompartmentsContainer;
    this.consumerFreeCompartmentsNoFittingCompartmentButton = consumerFreeCompartmentsNoFittingCompartmentButton;
    this.consumerFreeCompartmentsShipmentIdentifier = consumerFreeCompartmentsShipmentIdentifier;
    this.consumerFreeCompartmentsTitle = consumerFreeCompartmentsTitle;
    this.consumerFreeCompartmentsTitles = consumerFreeCompartmentsTitles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerFreeCompartmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerFreeCompartmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.consumer_free_compartments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerFreeCompartmentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step first records the ID it is about to look up, so the code after this block can name
    // the one that was not found.
    missingId: {
      id = R.id.consumer_free_compartments_container;
      // A null result means no view with this ID was found, and the break skips straight to the
      // exception.
      LinearLayout consumerFreeCompartmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentsContainer == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartments_no_fitting_compartment_button;
      Button consumerFreeCompartmentsNoFittingCompartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentsNoFittingCompartmentButton == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartments_shipment_identifier;
      TextView consumerFreeCompartmentsShipmentIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentsShipmentIdentifier == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartments_title;
      TextView consumerFreeCompartmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentsTitle == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartments_titles;
      LinearLayout consumerFreeCompartmentsTitles = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentsTitles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ConsumerFreeCompartmentsFragmentBinding((FrameLayout) rootView,
          consumerFreeCompartmentsContainer, consumerFreeCompartmentsNoFittingCompartmentButton,
          consumerFreeCompartmentsShipmentIdentifier, consumerFreeCompartmentsTitle,
          consumerFreeCompartmentsTitles, toolbar);
    }
    // Example: when the container and button are found but the shipment identifier is not, id
    // equals R.id.consumer_free_compartments_shipment_identifier and the message ends with that
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
