/*
 * Binds the first-use layout's info icon, explanatory text, permission button, two permission
 * titles and toolbar to public final fields. inflate creates the view tree and calls bind, and
 * bind looks up each view and either returns a complete instance or throws, naming the first
 * missing ID.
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

public final class ConsumerFirstUseFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top-level element to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView consumerFirstUseInfoIcon;

  @NonNull
  public final TextView consumerFirstUseText;

  @NonNull
  public final Button consumerPermissionButton;

  @NonNull
  public final TextView consumerPermissionTitle1;

  @NonNull
  public final TextView consumerPermissionTitle2;

  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Three TextView parameters are adjacent, so swapping title1, title2 or the text here or in bind
   * compiles but mislabels the fields.
   */
  private ConsumerFirstUseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView consumerFirstUseInfoIcon, @NonNull TextView consumerFirstUseText,
      @NonNull Button consumerPermissionButton, @NonNull TextView consumerPermissionTitle1,
      @NonNull TextView consumerPermissionTitle2, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerFirstUseInfoIcon = consumerFirstUseInfoIcon;
    this.consumerFirstUseText = consumerFirstUseText;
    this.consumerPermissionButton = consumerPermissionButton;
    this.consumerPermissionTitle1 = consumerPermissionTitle1;
    this.consumerPermissionTitle2 = consumerPermissionTitle2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerFirstUseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerFirstUseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches it by hand only
    // when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.consumer_first_use_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerFirstUseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the ID of the first view that
    // could not be found.
    missingId: {
      id = R.id.consumer_first_use_info_icon;
      ImageView consumerFirstUseInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstUseInfoIcon == null) {
        break missingId;
      }

      id = R.id.consumer_first_use_text;
      TextView consumerFirstUseText = ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstUseText == null) {
        break missingId;
      }

      id = R.id.consumer_permission_button;
      Button consumerPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionButton == null) {
        break missingId;
      }

      id = R.id.consumer_permission_title1;
      TextView consumerPermissionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionTitle1 == null) {
        break missingId;
      }

      id = R.id.consumer_permission_title2;
      TextView consumerPermissionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionTitle2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all six lookups found their views, so no field of the new instance is null.
      return new ConsumerFirstUseFragmentBinding((FrameLayout) rootView, consumerFirstUseInfoIcon,
          consumerFirstUseText, consumerPermissionButton, consumerPermissionTitle1,
          consumerPermissionTitle2, toolbar);
    }
    // Example: if both titles exist but the toolbar is missing, id equals R.id.toolbar and the
    // exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
