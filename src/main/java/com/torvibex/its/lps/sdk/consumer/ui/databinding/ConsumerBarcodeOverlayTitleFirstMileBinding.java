/*
 * Gives typed access to the first mile title layout, a ConstraintLayout holding an overlay title
 * text and its icon. inflate creates the layout from
 * R.layout.consumer_barcode_overlay_title_first_mile and passes the new root to bind. bind finds
 * both children by id, or throws an exception naming the one that is missing.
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

public final class ConsumerBarcodeOverlayTitleFirstMileBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout so getRoot can return that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumerBarcodeOverlayTitle;

  @NonNull
  public final ImageView consumerBarcodeOverlayTitleIcon;

  private ConsumerBarcodeOverlayTitleFirstMileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumerBarcodeOverlayTitle,
      @NonNull ImageView consumerBarcodeOverlayTitleIcon) {
    this.rootView = rootView;
    this.consumerBarcodeOverlayTitle = consumerBarcodeOverlayTitle;
    this.consumerBarcodeOverlayTitleIcon = consumerBarcodeOverlayTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerBarcodeOverlayTitleFirstMileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerBarcodeOverlayTitleFirstMileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when a parent is given, so it returns the new root for
    // bind. Attaching happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.consumer_barcode_overlay_title_first_mile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerBarcodeOverlayTitleFirstMileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup; for example, a missing icon leaves id at
    // consumer_barcode_overlay_title_icon, which the code after the block names in the exception.
    missingId: {
      id = R.id.consumer_barcode_overlay_title;
      TextView consumerBarcodeOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeOverlayTitle == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_overlay_title_icon;
      ImageView consumerBarcodeOverlayTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeOverlayTitleIcon == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have passed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ConsumerBarcodeOverlayTitleFirstMileBinding((ConstraintLayout) rootView,
          consumerBarcodeOverlayTitle, consumerBarcodeOverlayTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
