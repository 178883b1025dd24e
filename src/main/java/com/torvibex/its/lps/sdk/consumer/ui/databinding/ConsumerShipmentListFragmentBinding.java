/*
 * Binds the shipment list screen's layout using the same flow as the other bindings. inflate
 * builds the tree from its resource and calls bind, which finds six child views by resource ID and
 * returns a binding only if all of them are present. Besides the toolbar and a loading indicator,
 * the tree holds a card, a scroll view, an Epoxy recycler view and a plain View under the
 * blocking_view ID. The root is cast to FrameLayout, so bind only accepts a FrameLayout root.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ConsumerShipmentListFragmentBinding implements ViewBinding {
  /**
   * The inflated root that getRoot hands back for attaching to the screen.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class placed at R.id.blocking_view satisfies the lookup.
   */
  @NonNull
  public final View blockingView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularProgressIndicator consumerShipmentLoading;

  /**
   * The layout must declare EpoxyRecyclerView at R.id.recycler_view, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Private, so only bind can create a binding, and it does so only after all six lookups returned
   * non-null views.
   */
  private ConsumerShipmentListFragmentBinding(@NonNull FrameLayout rootView,
                                              @NonNull View blockingView, @NonNull CardView cardView,
                                              @NonNull CircularProgressIndicator consumerShipmentLoading,
                                              @NonNull EpoxyRecyclerView recyclerView, @NonNull ScrollView scrollView,
                                              @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.blockingView = blockingView;
    this.cardView = cardView;
    this.consumerShipmentLoading = consumerShipmentLoading;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerShipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerShipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that attachment happens only through the check below.
    View root = inflater.inflate(R.layout.consumer_shipment_list_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerShipmentListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Six lookups run in order; the first null exits this block with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.blocking_view;
      View blockingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.consumer_shipment_loading;
      CircularProgressIndicator consumerShipmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (consumerShipmentLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ConsumerShipmentListFragmentBinding((FrameLayout) rootView, blockingView, cardView,
          consumerShipmentLoading, recyclerView, scrollView, toolbar);
    }
    // Reports only the first missing ID, in package:type/entry form, for example ending in
    // id/cardView when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
