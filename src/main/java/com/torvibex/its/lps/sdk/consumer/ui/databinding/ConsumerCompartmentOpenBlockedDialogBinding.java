/*
 * Gives typed access to the three views of the compartment-open-blocked dialog layout: an OK
 * button, a text and a title under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks each view up by id and returns an instance that holds all three, or throws for the
 * first one that is absent. An instance only keeps the references it was built with, so a caller
 * inflates or binds once and then reads the public fields and getRoot.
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

public final class ConsumerCompartmentOpenBlockedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button lpsConsumerCompartmentBlockedOkBtn;

  @NonNull
  public final TextView lpsConsumerCompartmentBlockedText;

  @NonNull
  public final TextView lpsConsumerCompartmentBlockedTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ConsumerCompartmentOpenBlockedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lpsConsumerCompartmentBlockedOkBtn,
      @NonNull TextView lpsConsumerCompartmentBlockedText,
      @NonNull TextView lpsConsumerCompartmentBlockedTitle) {
    this.rootView = rootView;
    this.lpsConsumerCompartmentBlockedOkBtn = lpsConsumerCompartmentBlockedOkBtn;
    this.lpsConsumerCompartmentBlockedText = lpsConsumerCompartmentBlockedText;
    this.lpsConsumerCompartmentBlockedTitle = lpsConsumerCompartmentBlockedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerCompartmentOpenBlockedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerCompartmentOpenBlockedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params, and attaching is done by
    // hand below. For that reason a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.consumer_compartment_open_blocked_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerCompartmentOpenBlockedDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Control leaves this labelled block by break on the first null lookup, with id still naming
    // that view; reaching its end returns the binding instead. If both the text and the title were
    // absent, the text id is reported, because it is checked first.
    missingId: {
      id = R.id.lps_consumer_compartment_blocked_ok_btn;
      Button lpsConsumerCompartmentBlockedOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerCompartmentBlockedOkBtn == null) {
        break missingId;
      }

      id = R.id.lps_consumer_compartment_blocked_text;
      TextView lpsConsumerCompartmentBlockedText = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerCompartmentBlockedText == null) {
        break missingId;
      }

      id = R.id.lps_consumer_compartment_blocked_title;
      TextView lpsConsumerCompartmentBlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerCompartmentBlockedTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ConsumerCompartmentOpenBlockedDialogBinding((ConstraintLayout) rootView,
          lpsConsumerCompartmentBlockedOkBtn, lpsConsumerCompartmentBlockedText,
          lpsConsumerCompartmentBlockedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
