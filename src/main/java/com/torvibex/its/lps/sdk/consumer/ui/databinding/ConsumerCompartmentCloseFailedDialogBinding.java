/*
 * Binds a compartment-close-failed dialog layout with an OK button, a message text and a title
 * under a ConstraintLayout root. Either inflate overload builds the layout and sends its root to
 * bind. bind looks up the three children by ID and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ConsumerCompartmentCloseFailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button lpsConsumerCompartmentCloseFailedOkBtn;

  @NonNull
  public final TextView lpsConsumerCompartmentCloseFailedText;

  @NonNull
  public final TextView lpsConsumerCompartmentCloseFailedTitle;

  /**
   * Private, so the only route to an instance is bind, which supplies views it has already found.
   */
  private ConsumerCompartmentCloseFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lpsConsumerCompartmentCloseFailedOkBtn,
      @NonNull TextView lpsConsumerCompartmentCloseFailedText,
      @NonNull TextView lpsConsumerCompartmentCloseFailedTitle) {
    this.rootView = rootView;
    this.lpsConsumerCompartmentCloseFailedOkBtn = lpsConsumerCompartmentCloseFailedOkBtn;
    this.lpsConsumerCompartmentCloseFailedText = lpsConsumerCompartmentCloseFailedText;
    this.lpsConsumerCompartmentCloseFailedTitle = lpsConsumerCompartmentCloseFailedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerCompartmentCloseFailedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The button is checked first, then the text, then the title. If the text and the title are
    // both missing, the exception names only the text.
    missingId: {
      id = R.id.lps_consumer_compartment_close_failed_ok_btn;
      Button lpsConsumerCompartmentCloseFailedOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerCompartmentCloseFailedOkBtn == null) {
        break missingId;
      }

      id = R.id.lps_consumer_compartment_close_failed_text;
      TextView lpsConsumerCompartmentCloseFailedText = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerCompartmentCloseFailedText == null) {
        break missingId;
      }

      id = R.id.lps_consumer_compartment_close_failed_title;
      TextView lpsConsumerCompartmentCloseFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerCompartmentCloseFailedTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout. Any other root class throws a ClassCastException
      // here, after the three lookups succeed.
      return new ConsumerCompartmentCloseFailedDialogBinding((ConstraintLayout) rootView,
          lpsConsumerCompartmentCloseFailedOkBtn, lpsConsumerCompartmentCloseFailedText,
          lpsConsumerCompartmentCloseFailedTitle);
    }
    // The id variable keeps the ID of the failed lookup. A missing title, for example, yields a
    // message ending in id/lps_consumer_compartment_close_failed_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConsumerCompartmentCloseFailedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached form: no parent, so the new root is not attached and takes its layout params only
    // from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerCompartmentCloseFailedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only shapes the layout params
    // here. The flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.consumer_compartment_close_failed_dialog, parent, false);
    // addView is called on parent directly, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
