/*
 * Binding for a layout whose only exposed view is its root, typed as plain View. container and
 * getRoot therefore refer to the same object, and bind checks nothing beyond non-null.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import java.util.Objects;

public final class TransparentViewBinding implements ViewBinding {
  private final View rootView;

  public final View container;

  private TransparentViewBinding(View rootView, View container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TransparentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root manually when asked, so parent must be non-null
   * whenever attachToParent is true.
   */
  public static TransparentViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transparent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransparentViewBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    View container = rootView;
    return new TransparentViewBinding(rootView, container);
  }
}
