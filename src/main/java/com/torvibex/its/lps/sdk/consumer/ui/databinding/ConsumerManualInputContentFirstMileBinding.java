/*
 * Binds a layout whose root is a LinearLayout to its single ImageView child. The inflate overloads
 * create that layout and call bind, which throws if the image id is absent.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ConsumerManualInputContentFirstMileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView consumerParcelLabelBarcodeManualImage;

  /**
   * Private, so an instance can only come from bind, after the image has been found.
   */
  private ConsumerManualInputContentFirstMileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView consumerParcelLabelBarcodeManualImage) {
    this.rootView = rootView;
    this.consumerParcelLabelBarcodeManualImage = consumerParcelLabelBarcodeManualImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerManualInputContentFirstMileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the LinearLayout root is returned. A true attachToParent needs a
   * non-null parent for addView.
   */
  @NonNull
  public static ConsumerManualInputContentFirstMileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consumer_manual_input_content_first_mile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with the image somewhere beneath it. The cast runs only after
   * the lookup succeeds, so a wrong root type gives a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ConsumerManualInputContentFirstMileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.consumer_parcel_label_barcode_manual_image;
      ImageView consumerParcelLabelBarcodeManualImage = ViewBindings.findChildViewById(rootView, id);
      if (consumerParcelLabelBarcodeManualImage == null) {
        break missingId;
      }

      return new ConsumerManualInputContentFirstMileBinding((LinearLayout) rootView,
          consumerParcelLabelBarcodeManualImage);
    }
    // Resolves the one id that can fail to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
