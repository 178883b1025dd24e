/*
 * Binds a dialog layout that holds a title, a message text, an activate button and a cancel button
 * under a ConstraintLayout root. Each child is exposed as a public final field. inflate builds the
 * layout, optionally adds it to a parent, and hands the root to bind. bind resolves the four
 * children by ID in a fixed order and throws a NullPointerException naming the first one missing,
 * so a returned binding never carries a null field.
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

public final class ConsumerBluetoothDeactivatedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluetoothDeactivatedText;

  @NonNull
  public final Button consumerActivateBluetoothButton;

  @NonNull
  public final TextView consumerBluetoothDeactivatedTitle;

  @NonNull
  public final Button consumerCancelButton;

  /**
   * Private, so instances only come from bind, after all four lookups have succeeded.
   */
  private ConsumerBluetoothDeactivatedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluetoothDeactivatedText,
      @NonNull Button consumerActivateBluetoothButton,
      @NonNull TextView consumerBluetoothDeactivatedTitle, @NonNull Button consumerCancelButton) {
    this.rootView = rootView;
    this.bluetoothDeactivatedText = bluetoothDeactivatedText;
    this.consumerActivateBluetoothButton = consumerActivateBluetoothButton;
    this.consumerBluetoothDeactivatedTitle = consumerBluetoothDeactivatedTitle;
    this.consumerCancelButton = consumerCancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerBluetoothDeactivatedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order is message text, activate button, title, then cancel button. If the title and the
    // cancel button are both absent, the error names only the title, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.bluetooth_deactivated_text;
      TextView bluetoothDeactivatedText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeactivatedText == null) {
        break missingId;
      }

      id = R.id.consumer_activate_bluetooth_button;
      // findChildViewById searches only beneath rootView. An ID such as consumer_cancel_button is
      // therefore resolved inside this dialog's own tree, even though other layouts use the same
      // ID.
      Button consumerActivateBluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerActivateBluetoothButton == null) {
        break missingId;
      }

      id = R.id.consumer_bluetooth_deactivated_title;
      TextView consumerBluetoothDeactivatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerBluetoothDeactivatedTitle == null) {
        break missingId;
      }

      id = R.id.consumer_cancel_button;
      Button consumerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerCancelButton == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout. A different root type fails here with a
      // ClassCastException after every lookup has already passed.
      return new ConsumerBluetoothDeactivatedDialogBinding((ConstraintLayout) rootView,
          bluetoothDeactivatedText, consumerActivateBluetoothButton,
          consumerBluetoothDeactivatedTitle, consumerCancelButton);
    }
    // The id variable still holds the ID whose lookup failed, which turns it into a readable name
    // such as "package:id/consumer_cancel_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConsumerBluetoothDeactivatedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached variant: no parent, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerBluetoothDeactivatedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root layout params suited to
    // parent while leaving the decision to attach to the flag below.
    View root = inflater.inflate(R.layout.consumer_bluetooth_deactivated_dialog, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
