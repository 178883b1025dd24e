/*
 * Wraps a layout whose only view is an EditText, so the root and consumerManualInputField are one
 * and the same view. bind does no id lookup: it rejects a null root with
 * NullPointerException("rootView") and otherwise casts. Either inflate overload leads to bind with
 * the freshly inflated root.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

public final class ConsumerManualInputEditFieldNotifiedShipmentBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText consumerManualInputField;

  private ConsumerManualInputEditFieldNotifiedShipmentBinding(@NonNull EditText rootView,
      @NonNull EditText consumerManualInputField) {
    this.rootView = rootView;
    this.consumerManualInputField = consumerManualInputField;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerManualInputEditFieldNotifiedShipmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerManualInputEditFieldNotifiedShipmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false makes the layout_* attributes of the
    // root take effect. The returned view is still the EditText, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.consumer_manual_input_edit_field_notified_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerManualInputEditFieldNotifiedShipmentBinding bind(@NonNull View rootView) {
    // This null check runs before the cast, so a null argument gets a named message instead of
    // failing inside the constructor call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-EditText root throws ClassCastException here. The same reference is stored twice in
    // the constructor below.
    EditText consumerManualInputField = (EditText) rootView;

    return new ConsumerManualInputEditFieldNotifiedShipmentBinding((EditText) rootView,
        consumerManualInputField);
  }
}
