/*
 * Binds the consumer_parcel_labeled_fragment layout to typed fields: a FrameLayout root, a
 * Barrier, a Guideline, a title TextView, two CardViewButton views and a ConsumerToolbar. Both
 * inflate overloads end in bind. bind resolves each child once and passes them all to the private
 * constructor, so any instance holds all six children and none is looked up again later. Callers
 * keep the instance while they use the views and take the top-level view from getRoot.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.common.widget.CardViewButton;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

import androidx.viewbinding.ViewBindings;

public final class ConsumerParcelLabeledFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView parcelLabeledTitle;

  @NonNull
  public final CardViewButton parcelWithLabeled;

  @NonNull
  public final CardViewButton parcelWithoutLabeled;

  @NonNull
  public final ConsumerToolbar toolbar;

  private ConsumerParcelLabeledFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Guideline guideline,
      @NonNull TextView parcelLabeledTitle, @NonNull CardViewButton parcelWithLabeled,
      @NonNull CardViewButton parcelWithoutLabeled, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.guideline = guideline;
    this.parcelLabeledTitle = parcelLabeledTitle;
    this.parcelWithLabeled = parcelWithLabeled;
    this.parcelWithoutLabeled = parcelWithoutLabeled;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerParcelLabeledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no parent-derived layout params, and with
    // attachToParent false the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerParcelLabeledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, only supplies layout params and
    // attaching happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.consumer_parcel_labeled_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerParcelLabeledFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that was
      // not found; e.g. with barrier_bottom present and guideline absent, the break at the
      // guideline check leaves id at R.id.guideline.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.parcel_labeled_title;
      TextView parcelLabeledTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parcelLabeledTitle == null) {
        break missingId;
      }

      id = R.id.parcel_with_labeled;
      CardViewButton parcelWithLabeled = (CardViewButton) ViewBindings.findChildViewById(rootView, id);
      if (parcelWithLabeled == null) {
        break missingId;
      }

      id = R.id.parcel_without_labeled;
      CardViewButton parcelWithoutLabeled = (CardViewButton) ViewBindings.findChildViewById(rootView, id);
      if (parcelWithoutLabeled == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = (ConsumerToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before a non-FrameLayout root could throw ClassCastException.
      return new ConsumerParcelLabeledFragmentBinding((FrameLayout) rootView, barrierBottom,
          guideline, parcelLabeledTitle, parcelWithLabeled, parcelWithoutLabeled, toolbar);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
