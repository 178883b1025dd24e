/*
 * Binds the legal consent screen's layout to typed view references. The inflate overloads build
 * the tree from the layout resource and hand its root to bind. bind resolves eight child views by
 * resource ID: a checkbox, an open-compartment button and its progress indicator, a title, a frame
 * layout, a linear layout, an image and the toolbar. They are then passed to the private
 * constructor. The root must be a FrameLayout because bind casts it, and the binding exists only
 * when every lookup succeeds; otherwise bind throws, naming the first missing ID.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ConsumerShipmentLegalConsentFragmentBinding implements ViewBinding {
  /**
   * The tree's root, distinct from the frameLayout field below, which is a different FrameLayout
   * found beneath this root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The live CheckBox on screen, so reading its checked state through this field reflects what the
   * user has set.
   */
  @NonNull
  public final CheckBox consumerShipmentLegalConsentCheckbox;

  @NonNull
  public final Button consumerShipmentLegalConsentOpenCompartmentButton;

  @NonNull
  public final CircularProgressIndicator consumerShipmentLegalConsentOpenCompartmentWaiting;

  @NonNull
  public final TextView consumerShipmentLegalConsentTitle;

  /**
   * Named after its ID, R.id.frameLayout, and found beneath the root, so it is never the root
   * itself.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout imageWrapper;

  @NonNull
  public final ImageView lpsIlLockerHomeSmall;

  /**
   * The layout must declare this project class at R.id.toolbar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Private, so a binding can only come from bind, which passes none of these arguments as null.
   */
  private ConsumerShipmentLegalConsentFragmentBinding(@NonNull FrameLayout rootView,
                                                      @NonNull CheckBox consumerShipmentLegalConsentCheckbox,
                                                      @NonNull Button consumerShipmentLegalConsentOpenCompartmentButton,
                                                      @NonNull CircularProgressIndicator consumerShipmentLegalConsentOpenCompartmentWaiting,
                                                      @NonNull TextView consumerShipmentLegalConsentTitle,
                                                      @NonNull FrameLayout frameLayout,
                                                      @NonNull LinearLayout imageWrapper,
                                                      @NonNull ImageView lpsIlLockerHomeSmall,
                                                      @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerShipmentLegalConsentCheckbox = consumerShipmentLegalConsentCheckbox;
    this.consumerShipmentLegalConsentOpenCompartmentButton = consumerShipmentLegalConsentOpenCompartmentButton;
    this.consumerShipmentLegalConsentOpenCompartmentWaiting = consumerShipmentLegalConsentOpenCompartmentWaiting;
    this.consumerShipmentLegalConsentTitle = consumerShipmentLegalConsentTitle;
    this.frameLayout = frameLayout;
    this.imageWrapper = imageWrapper;
    this.lpsIlLockerHomeSmall = lpsIlLockerHomeSmall;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerShipmentLegalConsentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerShipmentLegalConsentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.consumer_shipment_legal_consent_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerShipmentLegalConsentFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Eight lookups run in order; any null breaks out to the error path below with id set to that
    // view's ID.
    missingId: {
      id = R.id.consumer_shipment_legal_consent_checkbox;
      CheckBox consumerShipmentLegalConsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentLegalConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_legal_consent_open_compartment_button;
      Button consumerShipmentLegalConsentOpenCompartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentLegalConsentOpenCompartmentButton == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_legal_consent_open_compartment_waiting;
      CircularProgressIndicator consumerShipmentLegalConsentOpenCompartmentWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentLegalConsentOpenCompartmentWaiting == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_legal_consent_title;
      TextView consumerShipmentLegalConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentLegalConsentTitle == null) {
        break missingId;
      }

      // Containers are looked up like the widgets, so removing this one from the layout also makes
      // bind fail.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_wrapper;
      LinearLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.lps_il_locker_home_small;
      ImageView lpsIlLockerHomeSmall = ViewBindings.findChildViewById(rootView, id);
      if (lpsIlLockerHomeSmall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a FrameLayout.
      return new ConsumerShipmentLegalConsentFragmentBinding((FrameLayout) rootView,
          consumerShipmentLegalConsentCheckbox, consumerShipmentLegalConsentOpenCompartmentButton,
          consumerShipmentLegalConsentOpenCompartmentWaiting, consumerShipmentLegalConsentTitle,
          frameLayout, imageWrapper, lpsIlLockerHomeSmall, toolbar);
    }
    // Only the first missing view is reported, in package:type/entry form; if both the checkbox
    // and the toolbar are absent, the message names only the checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
