/*
 * Binds the consumer_permission_hint_fragment layout to typed references for nine children under a
 * FrameLayout root: an info ImageView, a title and a text, a subtitle and a text each for ble and
 * for location, a Button and a ConsumerToolbar. Either inflate overload leads to bind. bind must
 * find every child before the private constructor runs, so a caller never holds a partly filled
 * binding. All fields are public and final, so callers read the views straight off the instance
 * and reach the top-level view through getRoot.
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

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

import androidx.viewbinding.ViewBindings;

public final class ConsumerPermissionHintFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView consumerFirstUseInfoIcon;

  @NonNull
  public final TextView consumerPermissionHintBleSubtitle;

  @NonNull
  public final TextView consumerPermissionHintBleText;

  @NonNull
  public final Button consumerPermissionHintButton;

  @NonNull
  public final TextView consumerPermissionHintLocationSubtitle;

  @NonNull
  public final TextView consumerPermissionHintLocationText;

  @NonNull
  public final TextView consumerPermissionHintText;

  @NonNull
  public final TextView consumerPermissionHintTitle;

  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument against null.
   */
  private ConsumerPermissionHintFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView consumerFirstUseInfoIcon,
      @NonNull TextView consumerPermissionHintBleSubtitle,
      @NonNull TextView consumerPermissionHintBleText, @NonNull Button consumerPermissionHintButton,
      @NonNull TextView consumerPermissionHintLocationSubtitle,
      @NonNull TextView consumerPermissionHintLocationText,
      @NonNull TextView consumerPermissionHintText, @NonNull TextView consumerPermissionHintTitle,
      @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.consumerFirstUseInfoIcon = consumerFirstUseInfoIcon;
    this.consumerPermissionHintBleSubtitle = consumerPermissionHintBleSubtitle;
    this.consumerPermissionHintBleText = consumerPermissionHintBleText;
    this.consumerPermissionHintButton = consumerPermissionHintButton;
    this.consumerPermissionHintLocationSubtitle = consumerPermissionHintLocationSubtitle;
    this.consumerPermissionHintLocationText = consumerPermissionHintLocationText;
    this.consumerPermissionHintText = consumerPermissionHintText;
    this.consumerPermissionHintTitle = consumerPermissionHintTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerPermissionHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: parent is null and attachToParent is false, so the null parent
    // is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerPermissionHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it. attachToRoot
    // stays false, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.consumer_permission_hint_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerPermissionHintFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The same id variable is overwritten before each of the nine lookups, so after a break it
      // holds exactly the id whose lookup returned null.
      id = R.id.consumer_first_use_info_icon;
      // findChildViewById returns a plain View; if the id belonged to a different widget type,
      // this cast would throw ClassCastException instead of reporting a missing view.
      ImageView consumerFirstUseInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstUseInfoIcon == null) {
        break missingId;
      }

      id = R.id.consumer_permission_hint_ble_subtitle;
      TextView consumerPermissionHintBleSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionHintBleSubtitle == null) {
        break missingId;
      }

      id = R.id.consumer_permission_hint_ble_text;
      TextView consumerPermissionHintBleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionHintBleText == null) {
        break missingId;
      }

      id = R.id.consumer_permission_hint_button;
      Button consumerPermissionHintButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionHintButton == null) {
        break missingId;
      }

      id = R.id.consumer_permission_hint_location_subtitle;
      TextView consumerPermissionHintLocationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionHintLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.consumer_permission_hint_location_text;
      TextView consumerPermissionHintLocationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionHintLocationText == null) {
        break missingId;
      }

      id = R.id.consumer_permission_hint_text;
      TextView consumerPermissionHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionHintText == null) {
        break missingId;
      }

      id = R.id.consumer_permission_hint_title;
      TextView consumerPermissionHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionHintTitle == null) {
        break missingId;
      }

      // The search is given this rootView, so the toolbar id, which other layouts also use,
      // resolves to the toolbar inside this layout.
      id = R.id.toolbar;
      ConsumerToolbar toolbar = (ConsumerToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine children are non-null at this point; the FrameLayout cast is the last check
      // before the binding is returned.
      return new ConsumerPermissionHintFragmentBinding((FrameLayout) rootView,
          consumerFirstUseInfoIcon, consumerPermissionHintBleSubtitle, consumerPermissionHintBleText,
          consumerPermissionHintButton, consumerPermissionHintLocationSubtitle,
          consumerPermissionHintLocationText, consumerPermissionHintText, consumerPermissionHintTitle,
          toolbar);
    }
    // Example: if only consumer_permission_hint_button is absent, the first three lookups succeed
    // and the fourth breaks, so the message carries that button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
