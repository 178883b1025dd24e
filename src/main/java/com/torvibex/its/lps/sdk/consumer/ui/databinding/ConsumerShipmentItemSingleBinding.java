/*
 * Binds a single shipment item whose views are inflated directly into a parent the caller
 * supplies, not under a root of their own. inflate adds the layout's views to that parent and then
 * runs bind on the parent itself, so getRoot returns the parent. bind looks up six views by
 * resource ID and throws if any one is absent. Unlike the fragment bindings, the root is kept as a
 * plain View and is never cast.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Objects;

public final class ConsumerShipmentItemSingleBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent, which can hold other children
   * besides this layout's views.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout helper that draws nothing, yet it is required like the visible views: bind
   * fails if it is missing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button consumerShipmentButton;

  @NonNull
  public final ImageView consumerShipmentIcon;

  @NonNull
  public final TextView consumerShipmentNumber;

  @NonNull
  public final TextView consumerShipmentTitle;

  @NonNull
  public final CircularProgressIndicator consumerShipmentWaiting;

  private ConsumerShipmentItemSingleBinding(@NonNull View rootView, @NonNull Barrier barrier,
                                            @NonNull Button consumerShipmentButton,
                                            @NonNull ImageView consumerShipmentIcon,
                                            @NonNull TextView consumerShipmentNumber,
                                            @NonNull TextView consumerShipmentTitle,
                                            @NonNull CircularProgressIndicator consumerShipmentWaiting) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.consumerShipmentButton = consumerShipmentButton;
    this.consumerShipmentIcon = consumerShipmentIcon;
    this.consumerShipmentNumber = consumerShipmentNumber;
    this.consumerShipmentTitle = consumerShipmentTitle;
    this.consumerShipmentWaiting = consumerShipmentWaiting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the views are added into it and it then serves as the root for
   * bind.
   */
  @NonNull
  public static ConsumerShipmentItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // there is no separate addView step.
    inflater.inflate(R.layout.consumer_shipment_item_single, parent);
    // Binds parent rather than the view that inflate returned, so the lookups search everything
    // under parent.
    return bind(parent);
  }

  @NonNull
  public static ConsumerShipmentItemSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Runs six lookups in order; the first null jumps out with id naming that view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_button;
      Button consumerShipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentButton == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_icon;
      ImageView consumerShipmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentIcon == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_number;
      TextView consumerShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentNumber == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_title;
      TextView consumerShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentTitle == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_waiting;
      CircularProgressIndicator consumerShipmentWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentWaiting == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type works as the root here.
      return new ConsumerShipmentItemSingleBinding(rootView, barrier, consumerShipmentButton,
          consumerShipmentIcon, consumerShipmentNumber, consumerShipmentTitle,
          consumerShipmentWaiting);
    }
    // The message names the first missing ID in package:type/entry form; for example, it ends in
    // id/barrier when the barrier is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
