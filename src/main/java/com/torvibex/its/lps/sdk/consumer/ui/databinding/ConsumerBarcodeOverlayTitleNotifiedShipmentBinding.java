/*
 * Binds a title overlay layout made of one TextView and one ImageView under a ConstraintLayout
 * root. Both inflate overloads build that layout and pass its root to bind. bind looks up each
 * required child by ID. It then either returns a binding that holds the root and both children, or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ConsumerBarcodeOverlayTitleNotifiedShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumerBarcodeOverlayTitleNs;

  @NonNull
  public final ImageView consumerBarcodeOverlayTitleNsIcon;

  /**
   * Private, so every instance comes through bind, which has already checked that both children
   * exist.
   */
  private ConsumerBarcodeOverlayTitleNotifiedShipmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView consumerBarcodeOverlayTitleNs,
      @NonNull ImageView consumerBarcodeOverlayTitleNsIcon) {
    this.rootView = rootView;
    this.consumerBarcodeOverlayTitleNs = consumerBarcodeOverlayTitleNs;
    this.consumerBarcodeOverlayTitleNsIcon = consumerBarcodeOverlayTitleNsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerBarcodeOverlayTitleNotifiedShipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run in field order, text first and icon second, so if both views are absent only
    // the text view's ID is reported.
    missingId: {
      id = R.id.consumer_barcode_overlay_title_ns;
      TextView consumerBarcodeOverlayTitleNs = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeOverlayTitleNs == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_overlay_title_ns_icon;
      ImageView consumerBarcodeOverlayTitleNsIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeOverlayTitleNsIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here rather than the missing-view error.
      return new ConsumerBarcodeOverlayTitleNotifiedShipmentBinding((ConstraintLayout) rootView,
          consumerBarcodeOverlayTitleNs, consumerBarcodeOverlayTitleNsIcon);
    }
    // getResourceName returns the "package:id/name" form. For example, a missing icon gives a
    // message ending in id/consumer_barcode_overlay_title_ns_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConsumerBarcodeOverlayTitleNotifiedShipmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the detached case: with no parent, the root gets no parent-derived layout params and
    // is not added to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerBarcodeOverlayTitleNotifiedShipmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it. Attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.consumer_barcode_overlay_title_notified_shipment, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
