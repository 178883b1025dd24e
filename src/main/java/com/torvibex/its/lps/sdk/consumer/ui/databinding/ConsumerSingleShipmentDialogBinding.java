/*
 * Wraps the single-shipment dialog layout, giving typed final references to its header barrier,
 * close button, title, number, icon, action button, progress indicator and locker icon. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * throws at the first one that is absent, so it never returns a partial binding. Callers read the
 * public fields directly and reach the root through getRoot.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class ConsumerSingleShipmentDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrierHeaderBottom;

  public final ImageButton buttonClose;

  public final Button consumerShipmentButton;

  public final ImageView consumerShipmentIcon;

  public final TextView consumerShipmentNumber;

  public final TextView consumerShipmentTitle;

  public final CircularProgressIndicator consumerShipmentWaiting;

  public final ImageView lockerIcon;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private ConsumerSingleShipmentDialogBinding(ConstraintLayout rootView,
      Barrier barrierHeaderBottom, ImageButton buttonClose,
      Button consumerShipmentButton, ImageView consumerShipmentIcon,
      TextView consumerShipmentNumber, TextView consumerShipmentTitle,
      CircularProgressIndicator consumerShipmentWaiting, ImageView lockerIcon) {
    this.rootView = rootView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.buttonClose = buttonClose;
    this.consumerShipmentButton = consumerShipmentButton;
    this.consumerShipmentIcon = consumerShipmentIcon;
    this.consumerShipmentNumber = consumerShipmentNumber;
    this.consumerShipmentTitle = consumerShipmentTitle;
    this.consumerShipmentWaiting = consumerShipmentWaiting;
    this.lockerIcon = lockerIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached, and the caller must add it somewhere or set it
   * as content.
   */
  public static ConsumerSingleShipmentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is then added by hand. So parent may
   * be null only when attachToParent is false; with true and a null parent, addView throws a
   * NullPointerException. Passing a non-null parent still lets the root get layout parameters
   * suited to that parent.
   */
  public static ConsumerSingleShipmentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consumer_single_shipment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConsumerSingleShipmentDialogBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in this fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.barrier_header_bottom;
      Barrier barrierHeaderBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_button;
      Button consumerShipmentButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentButton == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_icon;
      ImageView consumerShipmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentIcon == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_number;
      TextView consumerShipmentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentNumber == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_title;
      TextView consumerShipmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentTitle == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_waiting;
      CircularProgressIndicator consumerShipmentWaiting =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentWaiting == null) {
        break missingId;
      }

      id = R.id.locker_icon;
      ImageView lockerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockerIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-id error.
      return new ConsumerSingleShipmentDialogBinding((ConstraintLayout) rootView,
          barrierHeaderBottom, buttonClose, consumerShipmentButton, consumerShipmentIcon,
          consumerShipmentNumber, consumerShipmentTitle, consumerShipmentWaiting, lockerIcon);
    }
    // getResourceName turns the int id into its readable name, for example one ending in
    // id/button_close when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
