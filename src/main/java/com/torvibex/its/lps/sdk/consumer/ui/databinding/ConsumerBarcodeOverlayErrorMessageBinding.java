/*
 * Gives typed access to the views of the barcode error message layout, which is inflated straight
 * into a parent the caller provides. inflate requires a non-null parent, adds the layout's views
 * to it, and binds the parent itself. The binding's root is therefore the parent, and both the
 * icon and the message text are found among its children. bind throws an exception naming the
 * first missing id.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ConsumerBarcodeOverlayErrorMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cancelCircleIcon;

  @NonNull
  public final TextView consumerBarcodeErrorMsg;

  private ConsumerBarcodeOverlayErrorMessageBinding(@NonNull View rootView,
      @NonNull ImageView cancelCircleIcon, @NonNull TextView consumerBarcodeErrorMsg) {
    this.rootView = rootView;
    this.cancelCircleIcon = cancelCircleIcon;
    this.consumerBarcodeErrorMsg = consumerBarcodeErrorMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerBarcodeOverlayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because bind is given parent directly.
    inflater.inflate(R.layout.consumer_barcode_overlay_error_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ConsumerBarcodeOverlayErrorMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so a break reports exactly cancel_circle_icon or
    // consumer_barcode_error_msg.
    missingId: {
      id = R.id.cancel_circle_icon;
      ImageView cancelCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelCircleIcon == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_error_msg;
      TextView consumerBarcodeErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeErrorMsg == null) {
        break missingId;
      }

      return new ConsumerBarcodeOverlayErrorMessageBinding(rootView, cancelCircleIcon,
          consumerBarcodeErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
