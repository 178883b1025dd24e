/*
 * Gives a fragment typed, non-null references to the close-compartment layout's other-compartment
 * button, image, title, subtitle and toolbar. Both inflate overloads inflate the layout resource
 * and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up every view once and either throws, naming the first ID it could not find, or hands all of
 * them to the private constructor, which keeps them in final fields.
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

public final class ConsumerDepositShipmentCloseCompartmentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button consumerPutShipmentChooseOtherCompartmentButton;

  @NonNull
  public final ImageView consumerPutShipmentImage;

  @NonNull
  public final TextView consumerPutShipmentSubtitle;

  @NonNull
  public final TextView consumerPutShipmentTitle;

  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Arguments are matched by position and two are TextViews, so swapping title and subtitle would
   * still compile but bind each field to the wrong view.
   */
  private ConsumerDepositShipmentCloseCompartmentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button consumerPutShipmentChooseOtherCompartmentButton,
      @NonNull ImageView consumerPutShipmentImage, @NonNull TextView consumerPutShipmentSubtitle,
      @NonNull TextView consumerPutShipmentTitle, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerPutShipmentChooseOtherCompartmentButton = consumerPutShipmentChooseOtherCompartmentButton;
    this.consumerPutShipmentImage = consumerPutShipmentImage;
    this.consumerPutShipmentSubtitle = consumerPutShipmentSubtitle;
    this.consumerPutShipmentTitle = consumerPutShipmentTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerDepositShipmentCloseCompartmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerDepositShipmentCloseCompartmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent,
    // while parent still supplies layout params; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.consumer_deposit_shipment_close_compartment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerDepositShipmentCloseCompartmentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found;
    // lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.consumer_put_shipment_choose_other_compartment_button;
      Button consumerPutShipmentChooseOtherCompartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerPutShipmentChooseOtherCompartmentButton == null) {
        break missingId;
      }

      id = R.id.consumer_put_shipment_image;
      ImageView consumerPutShipmentImage = ViewBindings.findChildViewById(rootView, id);
      if (consumerPutShipmentImage == null) {
        break missingId;
      }

      id = R.id.consumer_put_shipment_subtitle;
      TextView consumerPutShipmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerPutShipmentSubtitle == null) {
        break missingId;
      }

      id = R.id.consumer_put_shipment_title;
      TextView consumerPutShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerPutShipmentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ConsumerDepositShipmentCloseCompartmentFragmentBinding((FrameLayout) rootView,
          consumerPutShipmentChooseOtherCompartmentButton, consumerPutShipmentImage,
          consumerPutShipmentSubtitle, consumerPutShipmentTitle, toolbar);
    }
    // Example: if the button is found but the image is not, id is R.id.consumer_put_shipment_image
    // here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
