/*
 * Binds a dialog layout under a ConstraintLayout root. It holds a close image button, a shipment
 * icon, shipment number and title texts, a locker icon, an action text and a header Barrier. The
 * inflate overloads create the layout and hand its root to bind. bind requires all seven children,
 * checks them in field order and throws a NullPointerException naming the first one not found. A
 * binding that is returned therefore has every field set, and callers can reach each view without
 * null checks.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ConsumerCloseCompartmentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet bind still requires it. Removing
   * it from the layout makes every bind call throw.
   */
  @NonNull
  public final Barrier barrierHeaderBottom;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView closeCompartmentActionText;

  @NonNull
  public final ImageView consumerShipmentIcon;

  @NonNull
  public final TextView consumerShipmentNumber;

  @NonNull
  public final TextView consumerShipmentTitle;

  @NonNull
  public final ImageView lockerIcon;

  /**
   * Private constructor: instances exist only after bind has found all seven views.
   */
  private ConsumerCloseCompartmentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeaderBottom, @NonNull ImageButton buttonClose,
      @NonNull TextView closeCompartmentActionText, @NonNull ImageView consumerShipmentIcon,
      @NonNull TextView consumerShipmentNumber, @NonNull TextView consumerShipmentTitle,
      @NonNull ImageView lockerIcon) {
    this.rootView = rootView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.buttonClose = buttonClose;
    this.closeCompartmentActionText = closeCompartmentActionText;
    this.consumerShipmentIcon = consumerShipmentIcon;
    this.consumerShipmentNumber = consumerShipmentNumber;
    this.consumerShipmentTitle = consumerShipmentTitle;
    this.lockerIcon = lockerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerCloseCompartmentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Seven lookups in sequence: barrier, close button, action text, shipment icon, number, title,
    // locker icon. If only the locker icon is missing, the first six succeed, id ends on
    // R.id.locker_icon, and that name is reported.
    missingId: {
      id = R.id.barrier_header_bottom;
      // The local variable's type fixes the expected class. A view with this ID that is not a
      // Barrier fails with a ClassCastException, not with the missing-view error.
      Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.close_compartment_action_text;
      TextView closeCompartmentActionText = ViewBindings.findChildViewById(rootView, id);
      if (closeCompartmentActionText == null) {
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

      id = R.id.locker_icon;
      ImageView lockerIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockerIcon == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all lookups have
      // passed.
      return new ConsumerCloseCompartmentDialogBinding((ConstraintLayout) rootView,
          barrierHeaderBottom, buttonClose, closeCompartmentActionText, consumerShipmentIcon,
          consumerShipmentNumber, consumerShipmentTitle, lockerIcon);
    }
    // getResourceName gives the "package:id/name" string for the failed ID, for example one ending
    // in id/button_close when the close button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConsumerCloseCompartmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so nothing is attached and the root's layout params come only from
    // the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerCloseCompartmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater create layout params that suit
    // parent. Adding to parent is left to the flag below.
    View root = inflater.inflate(R.layout.consumer_close_compartment_dialog, parent, false);
    // This branch calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
