/*
 * Exposes the circular progress indicator with id busy from a layout that is always inflated into
 * an existing parent. The binding keeps that parent as its root, and bind succeeds only when the
 * indicator is found under the given view.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ConsumerWaitingIncludeBinding implements ViewBinding {
  private final View rootView;

  public final CircularProgressIndicator busy;

  private ConsumerWaitingIncludeBinding(View rootView,
      CircularProgressIndicator busy) {
    this.rootView = rootView;
    this.busy = busy;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the content is attached to it during inflation. bind then runs on
   * parent itself, so the indicator is looked up beneath parent, and getRoot returns parent.
   */
  public static ConsumerWaitingIncludeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.consumer_waiting_include, parent);
    return bind(parent);
  }

  public static ConsumerWaitingIncludeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.busy;
      CircularProgressIndicator busy =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      return new ConsumerWaitingIncludeBinding(rootView, busy);
    }
    // Reached only when busy is missing; the message carries the id's resource name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
