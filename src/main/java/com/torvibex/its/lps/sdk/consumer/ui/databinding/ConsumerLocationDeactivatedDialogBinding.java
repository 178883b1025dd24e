/*
 * Binds a dialog layout whose root is a ConstraintLayout to its two buttons and two text views.
 * The inflate overloads create the tree and pass its root to bind. bind checks all four ids in
 * field order before building the instance, so every field is non-null once constructed.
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

public final class ConsumerLocationDeactivatedDialogBinding implements ViewBinding {
  /**
   * Obtained by casting the bound view, which requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button lpsConsumerLocationDeactivatedActivateBtn;

  @NonNull
  public final Button lpsConsumerLocationDeactivatedCancelBtn;

  @NonNull
  public final TextView lpsConsumerLocationDeactivatedText1;

  @NonNull
  public final TextView lpsConsumerLocationDeactivatedTitle;

  private ConsumerLocationDeactivatedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lpsConsumerLocationDeactivatedActivateBtn,
      @NonNull Button lpsConsumerLocationDeactivatedCancelBtn,
      @NonNull TextView lpsConsumerLocationDeactivatedText1,
      @NonNull TextView lpsConsumerLocationDeactivatedTitle) {
    this.rootView = rootView;
    this.lpsConsumerLocationDeactivatedActivateBtn = lpsConsumerLocationDeactivatedActivateBtn;
    this.lpsConsumerLocationDeactivatedCancelBtn = lpsConsumerLocationDeactivatedCancelBtn;
    this.lpsConsumerLocationDeactivatedText1 = lpsConsumerLocationDeactivatedText1;
    this.lpsConsumerLocationDeactivatedTitle = lpsConsumerLocationDeactivatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the result is detached, and the caller attaches getRoot where needed.
   */
  @NonNull
  public static ConsumerLocationDeactivatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the dialog's own root, not parent. With
   * attachToParent true, a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ConsumerLocationDeactivatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consumer_location_deactivated_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id ends the block. If only the cancel button is missing, the second lookup
   * breaks out and the text and title are never searched. All four views must sit beneath
   * rootView, and rootView must be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ConsumerLocationDeactivatedDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lps_consumer_location_deactivated_activate_btn;
      Button lpsConsumerLocationDeactivatedActivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLocationDeactivatedActivateBtn == null) {
        break missingId;
      }

      id = R.id.lps_consumer_location_deactivated_cancel_btn;
      Button lpsConsumerLocationDeactivatedCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLocationDeactivatedCancelBtn == null) {
        break missingId;
      }

      id = R.id.lps_consumer_location_deactivated_text1;
      TextView lpsConsumerLocationDeactivatedText1 = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLocationDeactivatedText1 == null) {
        break missingId;
      }

      id = R.id.lps_consumer_location_deactivated_title;
      TextView lpsConsumerLocationDeactivatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerLocationDeactivatedTitle == null) {
        break missingId;
      }

      return new ConsumerLocationDeactivatedDialogBinding((ConstraintLayout) rootView,
          lpsConsumerLocationDeactivatedActivateBtn, lpsConsumerLocationDeactivatedCancelBtn,
          lpsConsumerLocationDeactivatedText1, lpsConsumerLocationDeactivatedTitle);
    }
    // Looks up the resource name of the id that failed, in package:id/entry form, so the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
