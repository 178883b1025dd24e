/*
 * Binds the deposit confirmation screen's layout to typed view references. Each inflate overload
 * builds the tree from the layout resource and hands its root to bind. bind looks up seven child
 * views by resource ID and passes them to the private constructor, which stores them in final
 * fields. A caller can also skip inflate and pass an already inflated tree straight to bind. The
 * root must be a FrameLayout, because bind casts it, and if any lookup fails no binding is made
 * and bind throws.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds only the references that bind found and has no other state; every field is final, so a
 * newly inflated tree needs a new binding.
 */
public final class ConsumerShipmentDepositedConfirmationFragmentBinding implements ViewBinding {
  /**
   * The inflated tree's root, which getRoot returns so the caller can hand it to the framework; it
   * is typed FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null because bind returns a binding only after every lookup succeeded; it is the same
   * object that is on screen, so a listener set here acts on the displayed button.
   */
  @NonNull
  public final Button consumerShipmentDepositedConfirmationAbortButton;

  @NonNull
  public final Button consumerShipmentDepositedConfirmationButton;

  @NonNull
  public final CircularProgressIndicator consumerShipmentDepositedConfirmationConfirmationWaiting;

  @NonNull
  public final ImageView consumerShipmentDepositedConfirmationImage;

  @NonNull
  public final TextView consumerShipmentDepositedConfirmationSubtitle;

  @NonNull
  public final TextView lpsConsumerShipmentDepositedConfirmationTitle;

  /**
   * The layout must declare this project class at R.id.toolbar; any other class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Private, so a binding can only come from bind, which passes none of these arguments as null.
   */
  private ConsumerShipmentDepositedConfirmationFragmentBinding(@NonNull FrameLayout rootView,
                                                               @NonNull Button consumerShipmentDepositedConfirmationAbortButton,
                                                               @NonNull Button consumerShipmentDepositedConfirmationButton,
                                                               @NonNull CircularProgressIndicator consumerShipmentDepositedConfirmationConfirmationWaiting,
                                                               @NonNull ImageView consumerShipmentDepositedConfirmationImage,
                                                               @NonNull TextView consumerShipmentDepositedConfirmationSubtitle,
                                                               @NonNull TextView lpsConsumerShipmentDepositedConfirmationTitle,
                                                               @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerShipmentDepositedConfirmationAbortButton = consumerShipmentDepositedConfirmationAbortButton;
    this.consumerShipmentDepositedConfirmationButton = consumerShipmentDepositedConfirmationButton;
    this.consumerShipmentDepositedConfirmationConfirmationWaiting = consumerShipmentDepositedConfirmationConfirmationWaiting;
    this.consumerShipmentDepositedConfirmationImage = consumerShipmentDepositedConfirmationImage;
    this.consumerShipmentDepositedConfirmationSubtitle = consumerShipmentDepositedConfirmationSubtitle;
    this.lpsConsumerShipmentDepositedConfirmationTitle = lpsConsumerShipmentDepositedConfirmationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerShipmentDepositedConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container and attaches nothing;
    // the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerShipmentDepositedConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching, so the attachToParent flag below decides attachment.
    View root = inflater.inflate(R.layout.consumer_shipment_deposited_confirmation_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root rather than parent, so the lookups stay inside this layout's own
    // tree.
    return bind(root);
  }

  @NonNull
  public static ConsumerShipmentDepositedConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, and the return inside
    // is reached only when all seven views were found.
    missingId: {
      id = R.id.consumer_shipment_deposited_confirmation_abort_button;
      Button consumerShipmentDepositedConfirmationAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentDepositedConfirmationAbortButton == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_deposited_confirmation_button;
      Button consumerShipmentDepositedConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentDepositedConfirmationButton == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_deposited_confirmation_confirmation_waiting;
      CircularProgressIndicator consumerShipmentDepositedConfirmationConfirmationWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentDepositedConfirmationConfirmationWaiting == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_deposited_confirmation_image;
      ImageView consumerShipmentDepositedConfirmationImage = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentDepositedConfirmationImage == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_deposited_confirmation_subtitle;
      TextView consumerShipmentDepositedConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentDepositedConfirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.lps_consumer_shipment_deposited_confirmation_title;
      TextView lpsConsumerShipmentDepositedConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerShipmentDepositedConfirmationTitle == null) {
        break missingId;
      }

      // The lookup searches only beneath this rootView, so a view with the same toolbar ID
      // elsewhere in the window is not picked up.
      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a FrameLayout,
      // for example a view from another layout.
      return new ConsumerShipmentDepositedConfirmationFragmentBinding((FrameLayout) rootView,
          consumerShipmentDepositedConfirmationAbortButton, consumerShipmentDepositedConfirmationButton,
          consumerShipmentDepositedConfirmationConfirmationWaiting, consumerShipmentDepositedConfirmationImage,
          consumerShipmentDepositedConfirmationSubtitle, lpsConsumerShipmentDepositedConfirmationTitle,
          toolbar);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar is reported ending
    // in id/toolbar; only the first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, instead of leaving null fields for later code to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
