/*
 * Binds a permission-denied dialog layout with a title, two message texts, a settings button and a
 * cancel button under a ConstraintLayout root. The inflate overloads create the layout and forward
 * its root to bind. bind checks five children by ID, one after another, and stops at the first
 * absent one. It then throws a NullPointerException carrying that view's resource name. Only when
 * all five resolve does it construct the binding, so every public field is non-null for the life
 * of the binding.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ConsumerBluetoothPermissionDeniedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumerBlePermissionDeniedText1;

  @NonNull
  public final TextView consumerBlePermissionDeniedText2;

  @NonNull
  public final TextView consumerBlePermissionDeniedTitle;

  @NonNull
  public final Button consumerBlePermissionSettingsButton;

  @NonNull
  public final Button consumerCancelButton;

  /**
   * Private constructor: the only caller is bind, which passes views it has already found.
   */
  private ConsumerBluetoothPermissionDeniedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumerBlePermissionDeniedText1,
      @NonNull TextView consumerBlePermissionDeniedText2,
      @NonNull TextView consumerBlePermissionDeniedTitle,
      @NonNull Button consumerBlePermissionSettingsButton, @NonNull Button consumerCancelButton) {
    this.rootView = rootView;
    this.consumerBlePermissionDeniedText1 = consumerBlePermissionDeniedText1;
    this.consumerBlePermissionDeniedText2 = consumerBlePermissionDeniedText2;
    this.consumerBlePermissionDeniedTitle = consumerBlePermissionDeniedTitle;
    this.consumerBlePermissionSettingsButton = consumerBlePermissionSettingsButton;
    this.consumerCancelButton = consumerCancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerBluetoothPermissionDeniedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The five lookups run text1, text2, title, settings button, cancel button. For example, a
    // layout lacking both text2 and the cancel button reports only text2, since the second lookup
    // is the first to fail.
    missingId: {
      id = R.id.consumer_ble_permission_denied_text1;
      TextView consumerBlePermissionDeniedText1 = ViewBindings.findChildViewById(rootView, id);
      if (consumerBlePermissionDeniedText1 == null) {
        break missingId;
      }

      id = R.id.consumer_ble_permission_denied_text2;
      TextView consumerBlePermissionDeniedText2 = ViewBindings.findChildViewById(rootView, id);
      if (consumerBlePermissionDeniedText2 == null) {
        break missingId;
      }

      id = R.id.consumer_ble_permission_denied_title;
      TextView consumerBlePermissionDeniedTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerBlePermissionDeniedTitle == null) {
        break missingId;
      }

      id = R.id.consumer_ble_permission_settings_button;
      Button consumerBlePermissionSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerBlePermissionSettingsButton == null) {
        break missingId;
      }

      // The search is limited to views under rootView, so the shared consumer_cancel_button ID
      // finds this dialog's cancel button and not one from another layout.
      id = R.id.consumer_cancel_button;
      Button consumerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerCancelButton == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means the inflated layout's root must be that class. Otherwise
      // a ClassCastException is thrown here, after all children were found.
      return new ConsumerBluetoothPermissionDeniedDialogBinding((ConstraintLayout) rootView,
          consumerBlePermissionDeniedText1, consumerBlePermissionDeniedText2,
          consumerBlePermissionDeniedTitle, consumerBlePermissionSettingsButton,
          consumerCancelButton);
    }
    // getResourceName turns the stored integer ID into "package:id/name" text. A missing title,
    // for example, produces a message ending in id/consumer_ble_permission_denied_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConsumerBluetoothPermissionDeniedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root's layout params then come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerBluetoothPermissionDeniedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only so it can generate matching layout params. attachToRoot
    // stays false and attaching is handled separately.
    View root = inflater.inflate(R.layout.consumer_bluetooth_permission_denied_dialog, parent, false);
    // Attaching with a null parent throws on addView, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
