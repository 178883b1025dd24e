/*
 * Binds a layout whose root view is itself one EditText, which is exposed both as the root and as
 * consumerManualInputField. The inflate overloads pass the inflated root to bind, and bind only
 * checks for null and casts. No child lookup takes place, so the missing-view error used by other
 * bindings cannot occur here.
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

public final class ConsumerManualInputEditFieldFirstMileBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText consumerManualInputField;

  private ConsumerManualInputEditFieldFirstMileBinding(@NonNull EditText rootView,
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
  public static ConsumerManualInputEditFieldFirstMileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerManualInputEditFieldFirstMileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the EditText itself rather than the parent,
    // which is what bind needs to cast. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.consumer_manual_input_edit_field_first_mile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerManualInputEditFieldFirstMileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing to the same object. A root of any other view type makes this
    // cast throw ClassCastException.
    EditText consumerManualInputField = (EditText) rootView;

    return new ConsumerManualInputEditFieldFirstMileBinding((EditText) rootView,
        consumerManualInputField);
  }
}
