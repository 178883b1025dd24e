/*
 * Gives typed access to the abort-confirmation dialog layout: a title and a yes and a no button
 * under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves
 * each id in turn and builds the instance only once all three views are present; otherwise it
 * throws, naming the missing id.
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

public final class ConsumerConfirmAbortDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button consumerAbortNoButton;

  @NonNull
  public final TextView consumerAbortTitle;

  @NonNull
  public final Button consumerAbortYesButton;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ConsumerConfirmAbortDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button consumerAbortNoButton, @NonNull TextView consumerAbortTitle,
      @NonNull Button consumerAbortYesButton) {
    this.rootView = rootView;
    this.consumerAbortNoButton = consumerAbortNoButton;
    this.consumerAbortTitle = consumerAbortTitle;
    this.consumerAbortYesButton = consumerAbortYesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerConfirmAbortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a free-standing view for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerConfirmAbortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand afterwards. For that
    // reason a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.consumer_confirm_abort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerConfirmAbortDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run no, title, yes. If both buttons are absent, the error names the no button,
    // because it is checked first.
    missingId: {
      id = R.id.consumer_abort_no_button;
      Button consumerAbortNoButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerAbortNoButton == null) {
        break missingId;
      }

      id = R.id.consumer_abort_title;
      TextView consumerAbortTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerAbortTitle == null) {
        break missingId;
      }

      id = R.id.consumer_abort_yes_button;
      Button consumerAbortYesButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerAbortYesButton == null) {
        break missingId;
      }

      return new ConsumerConfirmAbortDialogBinding((ConstraintLayout) rootView,
          consumerAbortNoButton, consumerAbortTitle, consumerAbortYesButton);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    // NullPointerException is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
