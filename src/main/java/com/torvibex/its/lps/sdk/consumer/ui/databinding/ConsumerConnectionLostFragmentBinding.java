/*
 * Holds typed references to the six views of the connection-lost fragment layout, all under a
 * ConstraintLayout: help and OK buttons, a close image button, a text, a title and a locker image.
 * inflate turns the layout into views and hands the root to bind. bind resolves the ids one after
 * another and either wraps them in a new instance or throws, naming the first one missing. Callers
 * reach the views only through the public final fields, and the root through getRoot.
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

public final class ConsumerConnectionLostFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectionLostHelpButton;

  @NonNull
  public final Button connectionLostOkButton;

  @NonNull
  public final ImageButton connectionLostRetryCloseButton;

  @NonNull
  public final TextView consumerConnectionLostText;

  @NonNull
  public final TextView consumerConnectionLostTitle;

  /**
   * The locker illustration.
   */
  @NonNull
  public final ImageView lockerIcon;

  /**
   * Private and called only by bind, so no instance exists with a null view.
   */
  private ConsumerConnectionLostFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button connectionLostHelpButton, @NonNull Button connectionLostOkButton,
      @NonNull ImageButton connectionLostRetryCloseButton,
      @NonNull TextView consumerConnectionLostText, @NonNull TextView consumerConnectionLostTitle,
      @NonNull ImageView lockerIcon) {
    this.rootView = rootView;
    this.connectionLostHelpButton = connectionLostHelpButton;
    this.connectionLostOkButton = connectionLostOkButton;
    this.connectionLostRetryCloseButton = connectionLostRetryCloseButton;
    this.consumerConnectionLostText = consumerConnectionLostText;
    this.consumerConnectionLostTitle = consumerConnectionLostTitle;
    this.lockerIcon = lockerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerConnectionLostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerConnectionLostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is done by hand below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.consumer_connection_lost_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerConnectionLostFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in field order, and the first null ends the block by break with id still
    // set, skipping the rest. If the retry close button and the title are both absent, the message
    // names connection_lost_retry_close_button, because it is checked earlier.
    missingId: {
      id = R.id.connection_lost_help_button;
      Button connectionLostHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionLostHelpButton == null) {
        break missingId;
      }

      id = R.id.connection_lost_ok_button;
      Button connectionLostOkButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionLostOkButton == null) {
        break missingId;
      }

      id = R.id.connection_lost_retry_close_button;
      ImageButton connectionLostRetryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionLostRetryCloseButton == null) {
        break missingId;
      }

      id = R.id.consumer_connection_lost_text;
      TextView consumerConnectionLostText = ViewBindings.findChildViewById(rootView, id);
      if (consumerConnectionLostText == null) {
        break missingId;
      }

      id = R.id.consumer_connection_lost_title;
      TextView consumerConnectionLostTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerConnectionLostTitle == null) {
        break missingId;
      }

      // locker_icon is the same id that the connection-establishment and connection-problem
      // layouts use. Here it only has to be found under this root.
      id = R.id.locker_icon;
      ImageView lockerIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockerIcon == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ConsumerConnectionLostFragmentBinding((ConstraintLayout) rootView,
          connectionLostHelpButton, connectionLostOkButton, connectionLostRetryCloseButton,
          consumerConnectionLostText, consumerConnectionLostTitle, lockerIcon);
    }
    // Reached only after a break, so id is one of the six ids above; getResourceName renders it as
    // a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
