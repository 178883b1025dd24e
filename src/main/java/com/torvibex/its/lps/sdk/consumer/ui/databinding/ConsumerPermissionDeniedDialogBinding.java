/*
 * Binds the consumer_permission_denied_dialog layout, whose root is a ConstraintLayout, to typed
 * references for a title, two body texts, a cancel button and a settings button. inflate inflates
 * the layout, optionally attaches it, and then delegates to bind. bind finds all five children and
 * builds the instance through the private constructor. The fields are final, so the references
 * stay fixed for the life of the instance.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ConsumerPermissionDeniedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button consumerCancelButton;

  @NonNull
  public final TextView consumerPermissionDeniedText1;

  @NonNull
  public final TextView consumerPermissionDeniedText2;

  @NonNull
  public final TextView consumerPermissionDeniedTitle;

  @NonNull
  public final Button consumerPermissionSettingsButton;

  private ConsumerPermissionDeniedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button consumerCancelButton, @NonNull TextView consumerPermissionDeniedText1,
      @NonNull TextView consumerPermissionDeniedText2,
      @NonNull TextView consumerPermissionDeniedTitle,
      @NonNull Button consumerPermissionSettingsButton) {
    this.rootView = rootView;
    this.consumerCancelButton = consumerCancelButton;
    this.consumerPermissionDeniedText1 = consumerPermissionDeniedText1;
    this.consumerPermissionDeniedText2 = consumerPermissionDeniedText2;
    this.consumerPermissionDeniedTitle = consumerPermissionDeniedTitle;
    this.consumerPermissionSettingsButton = consumerPermissionSettingsButton;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerPermissionDeniedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is never attached to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerPermissionDeniedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards means bind always receives
    // the layout's own root, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.consumer_permission_denied_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerPermissionDeniedDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several children are absent: if both text1 and the settings button are missing, the
      // message names text1.
      id = R.id.consumer_cancel_button;
      Button consumerCancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerCancelButton == null) {
        break missingId;
      }

      id = R.id.consumer_permission_denied_text1;
      TextView consumerPermissionDeniedText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionDeniedText1 == null) {
        break missingId;
      }

      id = R.id.consumer_permission_denied_text2;
      TextView consumerPermissionDeniedText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionDeniedText2 == null) {
        break missingId;
      }

      id = R.id.consumer_permission_denied_title;
      TextView consumerPermissionDeniedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionDeniedTitle == null) {
        break missingId;
      }

      id = R.id.consumer_permission_settings_button;
      Button consumerPermissionSettingsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerPermissionSettingsButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the ConstraintLayout cast assumes
      // the layout's root element is that type.
      return new ConsumerPermissionDeniedDialogBinding((ConstraintLayout) rootView,
          consumerCancelButton, consumerPermissionDeniedText1, consumerPermissionDeniedText2,
          consumerPermissionDeniedTitle, consumerPermissionSettingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, rather than
    // as a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
