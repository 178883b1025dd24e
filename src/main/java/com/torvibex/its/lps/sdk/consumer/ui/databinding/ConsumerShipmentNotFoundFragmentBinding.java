/*
 * Binds the shipment-not-found screen's layout. inflate creates the tree from the layout resource
 * and calls bind, which finds an image, an OK button, two text views and the toolbar by resource
 * ID. The fields and IDs use a consumer_identifier_not_found prefix that differs from the layout's
 * name, so a search for one name will not find the other. bind casts the root to FrameLayout and,
 * when any lookup fails, throws naming the first missing ID.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

public final class ConsumerShipmentNotFoundFragmentBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is typed FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView consumerIdentifierNotFoundImage;

  /**
   * The live button on screen; listeners are set on it through this field.
   */
  @NonNull
  public final Button consumerIdentifierNotFoundOkButton;

  @NonNull
  public final TextView consumerIdentifierNotFoundText;

  @NonNull
  public final TextView consumerIdentifierNotFoundTitle;

  /**
   * The layout must declare this project class at R.id.toolbar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Private, so a binding can only come from bind, which passes none of these arguments as null.
   */
  private ConsumerShipmentNotFoundFragmentBinding(@NonNull FrameLayout rootView,
                                                  @NonNull ImageView consumerIdentifierNotFoundImage,
                                                  @NonNull Button consumerIdentifierNotFoundOkButton,
                                                  @NonNull TextView consumerIdentifierNotFoundText,
                                                  @NonNull TextView consumerIdentifierNotFoundTitle,
                                                  @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerIdentifierNotFoundImage = consumerIdentifierNotFoundImage;
    this.consumerIdentifierNotFoundOkButton = consumerIdentifierNotFoundOkButton;
    this.consumerIdentifierNotFoundText = consumerIdentifierNotFoundText;
    this.consumerIdentifierNotFoundTitle = consumerIdentifierNotFoundTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerShipmentNotFoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerShipmentNotFoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.consumer_shipment_not_found_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerShipmentNotFoundFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Five lookups run in order; a null from any of them breaks out with id set to that view's ID.
    missingId: {
      id = R.id.consumer_identifier_not_found_image;
      ImageView consumerIdentifierNotFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (consumerIdentifierNotFoundImage == null) {
        break missingId;
      }

      id = R.id.consumer_identifier_not_found_ok_button;
      Button consumerIdentifierNotFoundOkButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerIdentifierNotFoundOkButton == null) {
        break missingId;
      }

      id = R.id.consumer_identifier_not_found_text;
      TextView consumerIdentifierNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (consumerIdentifierNotFoundText == null) {
        break missingId;
      }

      id = R.id.consumer_identifier_not_found_title;
      TextView consumerIdentifierNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerIdentifierNotFoundTitle == null) {
        break missingId;
      }

      // The lookup searches only beneath this rootView, so a toolbar with the same ID in another
      // part of the window is not matched.
      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a FrameLayout.
      return new ConsumerShipmentNotFoundFragmentBinding((FrameLayout) rootView,
          consumerIdentifierNotFoundImage, consumerIdentifierNotFoundOkButton,
          consumerIdentifierNotFoundText, consumerIdentifierNotFoundTitle, toolbar);
    }
    // The message names only the first missing view, in package:type/entry form; if the image and
    // the toolbar are both absent, only the image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
