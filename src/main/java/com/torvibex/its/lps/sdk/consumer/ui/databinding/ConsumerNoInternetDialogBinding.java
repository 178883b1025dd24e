/*
 * Binds a dialog layout with a ConstraintLayout root that holds a cancel button, a retry button, a
 * title and a body text. Either inflate overload hands the inflated root to bind. bind finds the
 * four children by id in order and either builds the binding or throws naming the first missing
 * id. The binding only stores references; it sets no text or listener.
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

public final class ConsumerNoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button consumerCancelButton;

  @NonNull
  public final Button consumerInternetConnectionRetryButton;

  @NonNull
  public final TextView consumerNoInternetText;

  @NonNull
  public final TextView consumerNoInternetTitle;

  /**
   * The constructor is private, so instances come only from bind, after all four lookups succeed.
   */
  private ConsumerNoInternetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button consumerCancelButton,
      @NonNull Button consumerInternetConnectionRetryButton,
      @NonNull TextView consumerNoInternetText, @NonNull TextView consumerNoInternetTitle) {
    this.rootView = rootView;
    this.consumerCancelButton = consumerCancelButton;
    this.consumerInternetConnectionRetryButton = consumerInternetConnectionRetryButton;
    this.consumerNoInternetText = consumerNoInternetText;
    this.consumerNoInternetTitle = consumerNoInternetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's layout_width and layout_height. Whatever
    // hosts the dialog view then decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned unattached and bind receives the
    // ConstraintLayout itself. A true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.consumer_no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerNoInternetDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled break sends any missing view to the throw after the block. For example, if the
    // retry button and the title are both missing, consumer_internet_connection_retry_button is
    // reported because it is looked up first.
    missingId: {
      id = R.id.consumer_cancel_button;
      Button consumerCancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerCancelButton == null) {
        break missingId;
      }

      id = R.id.consumer_internet_connection_retry_button;
      Button consumerInternetConnectionRetryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerInternetConnectionRetryButton == null) {
        break missingId;
      }

      id = R.id.consumer_no_internet_text;
      TextView consumerNoInternetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoInternetText == null) {
        break missingId;
      }

      id = R.id.consumer_no_internet_title;
      TextView consumerNoInternetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerNoInternetTitle == null) {
        break missingId;
      }

      // This requires the layout's root to be a ConstraintLayout. Another root type throws
      // ClassCastException here.
      return new ConsumerNoInternetDialogBinding((ConstraintLayout) rootView, consumerCancelButton,
          consumerInternetConnectionRetryButton, consumerNoInternetText, consumerNoInternetTitle);
    }
    // The resource name names the failing id, e.g. one ending in id/consumer_no_internet_title. An
    // id unknown to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
