/*
 * Resolves the fifteen named views of the first-mile finish layout (buttons, images, texts, two
 * progress indicators, a receipt box with its toggle and barrier, a message container and the
 * toolbar) into one object with public final fields. Either inflate overload inflates the layout
 * and hands the root to bind, which looks up each view in turn. The first lookup that returns null
 * ends the search and raises an exception naming that ID. Only when every view is found does the
 * private constructor run, so a built instance never holds a null field.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ConsumerFirstMileFinishFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to FrameLayout, so the layout must have
   * that top-level type or binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelCircleIcon;

  @NonNull
  public final TextView consumerBarcodePermissionText;

  @NonNull
  public final Button consumerFirstMileFinishButton;

  @NonNull
  public final CircularProgressIndicator consumerFirstMileFinishConfirmationWaiting;

  @NonNull
  public final ImageView consumerFirstMileFinishImage;

  @NonNull
  public final Button consumerFirstMileFinishMoreShipmentsButton;

  @NonNull
  public final CircularProgressIndicator consumerFirstMileFinishMoreShipmentsWaiting;

  @NonNull
  public final ConstraintLayout consumerFirstMileFinishReceiptBox;

  @NonNull
  public final TextView consumerFirstMileFinishReceiptEmail;

  @NonNull
  public final TextView consumerFirstMileFinishReceiptTitle;

  @NonNull
  public final SwitchMaterial consumerFirstMileFinishReceiptToggle;

  /**
   * A ConstraintLayout helper, not a visible widget, but it carries an ID in the layout, so bind
   * requires and returns it like any other view.
   */
  @NonNull
  public final Barrier consumerFirstMileFinishReceiptToggleStartBarrier;

  @NonNull
  public final TextView consumerFirstMileFinishTitle;

  @NonNull
  public final LinearLayout consumerFirstMileMsg;

  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Parameters are positional and several share a type (two Buttons, two
   * CircularProgressIndicators, two ImageViews, four TextViews), so a swapped argument here or in
   * bind compiles silently and binds a field to the wrong view.
   */
  private ConsumerFirstMileFinishFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cancelCircleIcon, @NonNull TextView consumerBarcodePermissionText,
      @NonNull Button consumerFirstMileFinishButton,
      @NonNull CircularProgressIndicator consumerFirstMileFinishConfirmationWaiting,
      @NonNull ImageView consumerFirstMileFinishImage,
      @NonNull Button consumerFirstMileFinishMoreShipmentsButton,
      @NonNull CircularProgressIndicator consumerFirstMileFinishMoreShipmentsWaiting,
      @NonNull ConstraintLayout consumerFirstMileFinishReceiptBox,
      @NonNull TextView consumerFirstMileFinishReceiptEmail,
      @NonNull TextView consumerFirstMileFinishReceiptTitle,
      @NonNull SwitchMaterial consumerFirstMileFinishReceiptToggle,
      @NonNull Barrier consumerFirstMileFinishReceiptToggleStartBarrier,
      @NonNull TextView consumerFirstMileFinishTitle, @NonNull LinearLayout consumerFirstMileMsg,
      @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.cancelCircleIcon = cancelCircleIcon;
    this.consumerBarcodePermissionText = consumerBarcodePermissionText;
    this.consumerFirstMileFinishButton = consumerFirstMileFinishButton;
    this.consumerFirstMileFinishConfirmationWaiting = consumerFirstMileFinishConfirmationWaiting;
    this.consumerFirstMileFinishImage = consumerFirstMileFinishImage;
    this.consumerFirstMileFinishMoreShipmentsButton = consumerFirstMileFinishMoreShipmentsButton;
    this.consumerFirstMileFinishMoreShipmentsWaiting = consumerFirstMileFinishMoreShipmentsWaiting;
    this.consumerFirstMileFinishReceiptBox = consumerFirstMileFinishReceiptBox;
    this.consumerFirstMileFinishReceiptEmail = consumerFirstMileFinishReceiptEmail;
    this.consumerFirstMileFinishReceiptTitle = consumerFirstMileFinishReceiptTitle;
    this.consumerFirstMileFinishReceiptToggle = consumerFirstMileFinishReceiptToggle;
    this.consumerFirstMileFinishReceiptToggleStartBarrier = consumerFirstMileFinishReceiptToggleStartBarrier;
    this.consumerFirstMileFinishTitle = consumerFirstMileFinishTitle;
    this.consumerFirstMileMsg = consumerFirstMileMsg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerFirstMileFinishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerFirstMileFinishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root, which bind needs;
    // parent is passed only so layout params can be built from it. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.consumer_first_mile_finish_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerFirstMileFinishFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The block's label shares its name with the String declared after it; Java keeps labels and
    // variables apart, so both compile. id is written before every lookup so the code after the
    // block knows which one failed.
    missingId: {
      id = R.id.cancel_circle_icon;
      // findChildViewById returns null when no view with this ID is found, which triggers the
      // break to the throw below.
      ImageView cancelCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelCircleIcon == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_permission_text;
      TextView consumerBarcodePermissionText = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodePermissionText == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_button;
      Button consumerFirstMileFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishButton == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_confirmation_waiting;
      CircularProgressIndicator consumerFirstMileFinishConfirmationWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishConfirmationWaiting == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_image;
      ImageView consumerFirstMileFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishImage == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_more_shipments_button;
      Button consumerFirstMileFinishMoreShipmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishMoreShipmentsButton == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_more_shipments_waiting;
      CircularProgressIndicator consumerFirstMileFinishMoreShipmentsWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishMoreShipmentsWaiting == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so the layout's element with this ID must be that class; a view
      // of a different class would fail at this assignment.
      id = R.id.consumer_first_mile_finish_receipt_box;
      ConstraintLayout consumerFirstMileFinishReceiptBox = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishReceiptBox == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_receipt_email;
      TextView consumerFirstMileFinishReceiptEmail = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishReceiptEmail == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_receipt_title;
      TextView consumerFirstMileFinishReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishReceiptTitle == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_receipt_toggle;
      SwitchMaterial consumerFirstMileFinishReceiptToggle = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishReceiptToggle == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_receipt_toggle_start_barrier;
      Barrier consumerFirstMileFinishReceiptToggleStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishReceiptToggleStartBarrier == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_title;
      TextView consumerFirstMileFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishTitle == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_msg;
      LinearLayout consumerFirstMileMsg = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileMsg == null) {
        break missingId;
      }

      // The toolbar ID is the same name used by the other bindings, so each layout must give its
      // toolbar exactly this ID.
      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the argument order must match the
      // constructor's parameter list exactly.
      return new ConsumerFirstMileFinishFragmentBinding((FrameLayout) rootView, cancelCircleIcon,
          consumerBarcodePermissionText, consumerFirstMileFinishButton,
          consumerFirstMileFinishConfirmationWaiting, consumerFirstMileFinishImage,
          consumerFirstMileFinishMoreShipmentsButton, consumerFirstMileFinishMoreShipmentsWaiting,
          consumerFirstMileFinishReceiptBox, consumerFirstMileFinishReceiptEmail,
          consumerFirstMileFinishReceiptTitle, consumerFirstMileFinishReceiptToggle,
          consumerFirstMileFinishReceiptToggleStartBarrier, consumerFirstMileFinishTitle,
          consumerFirstMileMsg, toolbar);
    }
    // Example: with the receipt toggle present but its barrier absent, id still equals
    // R.id.consumer_first_mile_finish_receipt_toggle_start_barrier, and getResourceName turns it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
