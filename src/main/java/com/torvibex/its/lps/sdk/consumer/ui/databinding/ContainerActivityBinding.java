/*
 * Wraps an activity layout whose only exposed view is its own root FrameLayout, so container and
 * getRoot return the same object.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;

import java.util.Objects;

public final class ContainerActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private ContainerActivityBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ContainerActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand only when attachToParent is true, which then requires a
   * non-null parent.
   */
  public static ContainerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup is needed because container is the root itself. A null rootView throws
   * NullPointerException with the message "rootView", and a root that is not a FrameLayout fails
   * the cast with ClassCastException.
   */
  public static ContainerActivityBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    FrameLayout container = (FrameLayout) rootView;
    return new ContainerActivityBinding((FrameLayout) rootView, container);
  }
}
