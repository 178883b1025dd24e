/*
 * Gives typed access to the cancel icon, the permission text and the settings button of the
 * barcode permission message layout. The layout is inflated directly into a required parent, and
 * the parent itself becomes the binding's root. getRoot therefore returns that parent, not a view
 * created by inflation. bind looks the three views up by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ConsumerBarcodeOverlayPermissionMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cancelCircleIcon;

  @NonNull
  public final TextView consumerBarcodePermissionText;

  @NonNull
  public final Button consumerPermissionSettingsButton;

  private ConsumerBarcodeOverlayPermissionMessageBinding(@NonNull View rootView,
      @NonNull ImageView cancelCircleIcon, @NonNull TextView consumerBarcodePermissionText,
      @NonNull Button consumerPermissionSettingsButton) {
    this.rootView = rootView;
    this.cancelCircleIcon = cancelCircleIcon;
    this.consumerBarcodePermissionText = consumerBarcodePermissionText;
    this.consumerPermissionSettingsButton = consumerPermissionSettingsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerBarcodeOverlayPermissionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked first because the parent is both where the views are added and the root that bind
    // searches; this class has no inflate overload that works without a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.consumer_barcode_overlay_permission_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ConsumerBarcodeOverlayPermissionMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so if both the text and the button are absent, the error
    // names consumer_barcode_permission_text, the first one to fail.
    missingId: {
      id = R.id.cancel_circle_icon;
      ImageView cancelCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelCircleIcon == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_permission_text;
      TextView consumerBarcodePermissionText = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodePermissionText == null) {
        break missingId;
      }

      id = R.id.consumer_permission_settings_button;
      Button consumerPermissionSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionSettingsButton == null) {
        break missingId;
      }

      // rootView here is the view passed in, with no cast, so any View works as the root.
      return new ConsumerBarcodeOverlayPermissionMessageBinding(rootView, cancelCircleIcon,
          consumerBarcodePermissionText, consumerPermissionSettingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
