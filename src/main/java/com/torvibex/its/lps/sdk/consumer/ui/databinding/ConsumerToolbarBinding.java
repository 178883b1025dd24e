/*
 * Binds the toolbar layout's cancel button to a typed field. The content is always inflated
 * straight into a required parent, and that parent becomes the binding's root.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ConsumerToolbarBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton cancelButton;

  private ConsumerToolbarBinding(View rootView, ImageButton cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the content to parent, and bind then searches parent, so
   * getRoot returns the parent rather than the layout's own top view. A null parent throws
   * NullPointerException with the message "parent".
   */
  public static ConsumerToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.consumer_toolbar, parent);
    return bind(parent);
  }

  public static ConsumerToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      ImageButton cancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new ConsumerToolbarBinding(rootView, cancelButton);
    }
    // Reached only when no cancel_button is found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
