/*
 * Holds typed references to the six views of the connection-problem fragment layout under a
 * ConstraintLayout: help and retry buttons, a close image button, a text, a title and a locker
 * image. Both inflate overloads produce the view tree and pass its root to bind. bind checks the
 * six ids in a fixed order and returns a binding only when every one resolves; otherwise it
 * throws, naming the first one absent. Once built, the fields never change.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ConsumerConnectionProblemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectionProblemHelpButton;

  @NonNull
  public final Button connectionProblemRetryButton;

  @NonNull
  public final ImageButton connectionProblemRetryCloseButton;

  @NonNull
  public final TextView consumerConnectionProblemText;

  @NonNull
  public final TextView consumerConnectionProblemTitle;

  /**
   * The locker illustration.
   */
  @NonNull
  public final ImageView lockerIcon;

  /**
   * Private and reached only from bind, so every view passed in has been checked for null.
   */
  private ConsumerConnectionProblemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button connectionProblemHelpButton, @NonNull Button connectionProblemRetryButton,
      @NonNull ImageButton connectionProblemRetryCloseButton,
      @NonNull TextView consumerConnectionProblemText,
      @NonNull TextView consumerConnectionProblemTitle, @NonNull ImageView lockerIcon) {
    this.rootView = rootView;
    this.connectionProblemHelpButton = connectionProblemHelpButton;
    this.connectionProblemRetryButton = connectionProblemRetryButton;
    this.connectionProblemRetryCloseButton = connectionProblemRetryCloseButton;
    this.consumerConnectionProblemText = consumerConnectionProblemText;
    this.consumerConnectionProblemTitle = consumerConnectionProblemTitle;
    this.lockerIcon = lockerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerConnectionProblemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerConnectionProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens by hand just
    // after, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.consumer_connection_problem_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerConnectionProblemFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order: help, retry, retry close, text, title, locker icon. The first
    // null breaks out with id set. If only the title and the locker icon are missing, five lookups
    // run and the message names consumer_connection_problem_title.
    missingId: {
      id = R.id.connection_problem_help_button;
      Button connectionProblemHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionProblemHelpButton == null) {
        break missingId;
      }

      id = R.id.connection_problem_retry_button;
      Button connectionProblemRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionProblemRetryButton == null) {
        break missingId;
      }

      id = R.id.connection_problem_retry_close_button;
      // This id is resolved as an ImageButton, which extends ImageView and not Button. It is a
      // separate view from the retry Button looked up just before.
      ImageButton connectionProblemRetryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionProblemRetryCloseButton == null) {
        break missingId;
      }

      id = R.id.consumer_connection_problem_text;
      TextView consumerConnectionProblemText = ViewBindings.findChildViewById(rootView, id);
      if (consumerConnectionProblemText == null) {
        break missingId;
      }

      id = R.id.consumer_connection_problem_title;
      TextView consumerConnectionProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerConnectionProblemTitle == null) {
        break missingId;
      }

      // locker_icon is the id shared with the connection-establishment and connection-lost
      // layouts; here it is resolved only under this root.
      id = R.id.locker_icon;
      ImageView lockerIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockerIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new ConsumerConnectionProblemFragmentBinding((ConstraintLayout) rootView,
          connectionProblemHelpButton, connectionProblemRetryButton,
          connectionProblemRetryCloseButton, consumerConnectionProblemText,
          consumerConnectionProblemTitle, lockerIcon);
    }
    // Only a break reaches this point, so id is one of the six ids above, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
