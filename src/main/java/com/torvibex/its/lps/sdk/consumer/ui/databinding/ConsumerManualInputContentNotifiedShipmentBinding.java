/*
 * Holds direct references to the image and two text views of a content layout whose root is a
 * ConstraintLayout, so callers do not search the tree again. Both inflate overloads read the
 * layout and pass its root to bind, and bind can also be called on a view that was inflated
 * elsewhere. bind finds the three children by id in a fixed order and builds the instance only
 * when all three exist. The fields are final and set once, so an instance stays tied to the view
 * tree it was built from.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ConsumerManualInputContentNotifiedShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView consumerManualInputNotifiedIl;

  @NonNull
  public final TextView consumerManualInputNotifiedText;

  @NonNull
  public final TextView consumerManualInputNotifiedTitle;

  private ConsumerManualInputContentNotifiedShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView consumerManualInputNotifiedIl,
      @NonNull TextView consumerManualInputNotifiedText,
      @NonNull TextView consumerManualInputNotifiedTitle) {
    this.rootView = rootView;
    this.consumerManualInputNotifiedIl = consumerManualInputNotifiedIl;
    this.consumerManualInputNotifiedText = consumerManualInputNotifiedText;
    this.consumerManualInputNotifiedTitle = consumerManualInputNotifiedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerManualInputContentNotifiedShipmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerManualInputContentNotifiedShipmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can still build layout params
    // for that parent type, and the add happens separately below. If attachToParent is true, the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.consumer_manual_input_content_notified_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerManualInputContentNotifiedShipmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks to the shared error path after the block. Lookups run in the order
    // image, text, title, so if text and title are both missing, the text id is the one reported.
    missingId: {
      id = R.id.consumer_manual_input_notified_il;
      ImageView consumerManualInputNotifiedIl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputNotifiedIl == null) {
        break missingId;
      }

      id = R.id.consumer_manual_input_notified_text;
      TextView consumerManualInputNotifiedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputNotifiedText == null) {
        break missingId;
      }

      id = R.id.consumer_manual_input_notified_title;
      TextView consumerManualInputNotifiedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputNotifiedTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new ConsumerManualInputContentNotifiedShipmentBinding((ConstraintLayout) rootView,
          consumerManualInputNotifiedIl, consumerManualInputNotifiedText,
          consumerManualInputNotifiedTitle);
    }
    // getResourceName gives the full package:type/entry name, e.g. one ending in
    // id/consumer_manual_input_notified_title. getResourceName throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
