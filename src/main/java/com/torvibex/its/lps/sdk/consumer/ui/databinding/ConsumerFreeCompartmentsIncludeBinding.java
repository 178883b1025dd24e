/*
 * Looks up twelve child views of an included compartment layout and holds them as typed fields, in
 * four groups of three in the order L, M, S, XL. Each group is a FrameLayout container, a plain
 * View and a CircularProgressIndicator. Callers either call inflate, which puts the layout
 * straight into a parent and binds against that parent, or call bind on a view that already holds
 * these children. Both paths end in bind, which checks every id in turn and fails on the first one
 * absent. The private constructor means instances come only from bind, with every field non-null.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ConsumerFreeCompartmentsIncludeBinding implements ViewBinding {
  /**
   * Holds the very view bind was given. After inflate this is the caller's parent group, not a
   * view created from the layout, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout consumerFreeCompartmentL;

  @NonNull
  public final View consumerFreeCompartmentLDisabled;

  @NonNull
  public final CircularProgressIndicator consumerFreeCompartmentLWaiting;

  @NonNull
  public final FrameLayout consumerFreeCompartmentM;

  @NonNull
  public final View consumerFreeCompartmentMDisabled;

  @NonNull
  public final CircularProgressIndicator consumerFreeCompartmentMWaiting;

  @NonNull
  public final FrameLayout consumerFreeCompartmentS;

  @NonNull
  public final View consumerFreeCompartmentSDisabled;

  @NonNull
  public final CircularProgressIndicator consumerFreeCompartmentSWaiting;

  @NonNull
  public final FrameLayout consumerFreeCompartmentXl;

  @NonNull
  public final View consumerFreeCompartmentXlDisabled;

  @NonNull
  public final CircularProgressIndicator consumerFreeCompartmentXlWaiting;

  /**
   * Stores views that are already verified and performs no checks of its own, relying on bind to
   * have rejected nulls.
   */
  private ConsumerFreeCompartmentsIncludeBinding(@NonNull View rootView,
      @NonNull FrameLayout consumerFreeCompartmentL,
      @NonNull View consumerFreeCompartmentLDisabled,
      @NonNull CircularProgressIndicator consumerFreeCompartmentLWaiting,
      @NonNull FrameLayout consumerFreeCompartmentM,
      @NonNull View consumerFreeCompartmentMDisabled,
      @NonNull CircularProgressIndicator consumerFreeCompartmentMWaiting,
      @NonNull FrameLayout consumerFreeCompartmentS,
      @NonNull View consumerFreeCompartmentSDisabled,
      @NonNull CircularProgressIndicator consumerFreeCompartmentSWaiting,
      @NonNull FrameLayout consumerFreeCompartmentXl,
      @NonNull View consumerFreeCompartmentXlDisabled,
      @NonNull CircularProgressIndicator consumerFreeCompartmentXlWaiting) {
    this.rootView = rootView;
    this.consumerFreeCompartmentL = consumerFreeCompartmentL;
    this.consumerFreeCompartmentLDisabled = consumerFreeCompartmentLDisabled;
    this.consumerFreeCompartmentLWaiting = consumerFreeCompartmentLWaiting;
    this.consumerFreeCompartmentM = consumerFreeCompartmentM;
    this.consumerFreeCompartmentMDisabled = consumerFreeCompartmentMDisabled;
    this.consumerFreeCompartmentMWaiting = consumerFreeCompartmentMWaiting;
    this.consumerFreeCompartmentS = consumerFreeCompartmentS;
    this.consumerFreeCompartmentSDisabled = consumerFreeCompartmentSDisabled;
    this.consumerFreeCompartmentSWaiting = consumerFreeCompartmentSWaiting;
    this.consumerFreeCompartmentXl = consumerFreeCompartmentXl;
    this.consumerFreeCompartmentXlDisabled = consumerFreeCompartmentXlDisabled;
    this.consumerFreeCompartmentXlWaiting = consumerFreeCompartmentXlWaiting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works only when all twelve ids sit beneath rootView. rootView itself is never cast, so any
   * View type is accepted. The lookups run in field order, and the first one that returns null
   * ends the search. For example, if the L group is complete and the M container exists but its
   * disabled view does not, the fifth lookup breaks out with id set to
   * consumer_free_compartment_m_disabled, and the remaining seven lookups are never attempted.
   */
  @NonNull
  public static ConsumerFreeCompartmentsIncludeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.consumer_free_compartment_l;
      FrameLayout consumerFreeCompartmentL = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentL == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_l_disabled;
      View consumerFreeCompartmentLDisabled = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentLDisabled == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_l_waiting;
      CircularProgressIndicator consumerFreeCompartmentLWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentLWaiting == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_m;
      FrameLayout consumerFreeCompartmentM = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentM == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_m_disabled;
      View consumerFreeCompartmentMDisabled = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentMDisabled == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_m_waiting;
      CircularProgressIndicator consumerFreeCompartmentMWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentMWaiting == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_s;
      FrameLayout consumerFreeCompartmentS = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentS == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_s_disabled;
      View consumerFreeCompartmentSDisabled = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentSDisabled == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_s_waiting;
      CircularProgressIndicator consumerFreeCompartmentSWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentSWaiting == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_xl;
      FrameLayout consumerFreeCompartmentXl = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentXl == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_xl_disabled;
      View consumerFreeCompartmentXlDisabled = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentXlDisabled == null) {
        break missingId;
      }

      id = R.id.consumer_free_compartment_xl_waiting;
      CircularProgressIndicator consumerFreeCompartmentXlWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerFreeCompartmentXlWaiting == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new ConsumerFreeCompartmentsIncludeBinding(rootView, consumerFreeCompartmentL,
          consumerFreeCompartmentLDisabled, consumerFreeCompartmentLWaiting,
          consumerFreeCompartmentM, consumerFreeCompartmentMDisabled, consumerFreeCompartmentMWaiting,
          consumerFreeCompartmentS, consumerFreeCompartmentSDisabled, consumerFreeCompartmentSWaiting,
          consumerFreeCompartmentXl, consumerFreeCompartmentXlDisabled, consumerFreeCompartmentXlWaiting);
    }
    // Turns the numeric id left by the failed lookup into its full resource name of the form
    // package:id/entry, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name whenever the layout lacks one of the
    // ids this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the other bindings here, this one has no attachToParent choice, and parent may not be
   * null. The layout's views are inflated directly into parent, and bind then searches parent. If
   * parent already holds views with the same ids, the search may return those instead of the newly
   * inflated ones.
   */
  @NonNull
  public static ConsumerFreeCompartmentsIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before any inflation
    // takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent itself, so no addView call
    // follows.
    inflater.inflate(R.layout.consumer_free_compartments_include, parent);
    return ConsumerFreeCompartmentsIncludeBinding.bind(parent);
  }
}
