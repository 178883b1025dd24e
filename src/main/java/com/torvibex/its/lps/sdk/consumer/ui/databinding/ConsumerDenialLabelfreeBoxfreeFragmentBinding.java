/*
 * Gives typed access to the seven views of a denial fragment layout under a FrameLayout root: two
 * buttons, an image, a guideline, a text, a title and a ConsumerToolbar. inflate builds the layout
 * and hands its root to bind. bind resolves the ids in field order and creates the instance only
 * when all seven are found; the first id without a view ends the lookups with a
 * NullPointerException that names it. The fields are final, so an instance keeps the views of the
 * one tree it was bound to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

import androidx.viewbinding.ViewBindings;

public final class ConsumerDenialLabelfreeBoxfreeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button lpsConsumerDenialLfbfDhlLocationsButton;

  @NonNull
  public final ImageView lpsConsumerDenialLfbfImage;

  /**
   * A Guideline is a ConstraintLayout helper. It is still bound like the other views, so the
   * layout must contain it under this id or bind throws.
   */
  @NonNull
  public final Guideline lpsConsumerDenialLfbfImageTop;

  @NonNull
  public final Button lpsConsumerDenialLfbfOkButton;

  @NonNull
  public final TextView lpsConsumerDenialLfbfText;

  @NonNull
  public final TextView lpsConsumerDenialLfbfTitle;

  /**
   * The toolbar.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes seven non-null views.
   */
  private ConsumerDenialLabelfreeBoxfreeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button lpsConsumerDenialLfbfDhlLocationsButton,
      @NonNull ImageView lpsConsumerDenialLfbfImage,
      @NonNull Guideline lpsConsumerDenialLfbfImageTop,
      @NonNull Button lpsConsumerDenialLfbfOkButton, @NonNull TextView lpsConsumerDenialLfbfText,
      @NonNull TextView lpsConsumerDenialLfbfTitle, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.lpsConsumerDenialLfbfDhlLocationsButton = lpsConsumerDenialLfbfDhlLocationsButton;
    this.lpsConsumerDenialLfbfImage = lpsConsumerDenialLfbfImage;
    this.lpsConsumerDenialLfbfImageTop = lpsConsumerDenialLfbfImageTop;
    this.lpsConsumerDenialLfbfOkButton = lpsConsumerDenialLfbfOkButton;
    this.lpsConsumerDenialLfbfText = lpsConsumerDenialLfbfText;
    this.lpsConsumerDenialLfbfTitle = lpsConsumerDenialLfbfTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerDenialLabelfreeBoxfreeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied and the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerDenialLabelfreeBoxfreeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply without attaching. The manual
    // addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.consumer_denial_labelfree_boxfree_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerDenialLabelfreeBoxfreeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in field order, and a null result breaks out with id still set to the
    // failing id. If the image and the title are both missing, only two lookups run and the
    // message names lps_consumer_denial_lfbf_image.
    missingId: {
      id = R.id.lps_consumer_denial_lfbf_dhl_locations_button;
      Button lpsConsumerDenialLfbfDhlLocationsButton = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerDenialLfbfDhlLocationsButton == null) {
        break missingId;
      }

      id = R.id.lps_consumer_denial_lfbf_image;
      ImageView lpsConsumerDenialLfbfImage = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerDenialLfbfImage == null) {
        break missingId;
      }

      id = R.id.lps_consumer_denial_lfbf_image_top;
      // The lookup's type comes from this variable, so a view of another class under this id
      // throws ClassCastException at the assignment instead of giving null.
      Guideline lpsConsumerDenialLfbfImageTop = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerDenialLfbfImageTop == null) {
        break missingId;
      }

      id = R.id.lps_consumer_denial_lfbf_ok_button;
      Button lpsConsumerDenialLfbfOkButton = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerDenialLfbfOkButton == null) {
        break missingId;
      }

      id = R.id.lps_consumer_denial_lfbf_text;
      TextView lpsConsumerDenialLfbfText = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerDenialLfbfText == null) {
        break missingId;
      }

      id = R.id.lps_consumer_denial_lfbf_title;
      TextView lpsConsumerDenialLfbfTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerDenialLfbfTitle == null) {
        break missingId;
      }

      // The toolbar is checked last, so its id appears in the message only when the six views
      // before it all exist.
      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a layout with another root type throws
      // ClassCastException here.
      return new ConsumerDenialLabelfreeBoxfreeFragmentBinding((FrameLayout) rootView,
          lpsConsumerDenialLfbfDhlLocationsButton, lpsConsumerDenialLfbfImage,
          lpsConsumerDenialLfbfImageTop, lpsConsumerDenialLfbfOkButton, lpsConsumerDenialLfbfText,
          lpsConsumerDenialLfbfTitle, toolbar);
    }
    // Reached only through a break, so id is one of the seven ids above; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
