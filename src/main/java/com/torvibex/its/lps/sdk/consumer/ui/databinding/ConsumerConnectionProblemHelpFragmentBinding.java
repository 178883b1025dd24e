/*
 * Binds the connection-problem help fragment layout, a FrameLayout root that holds a
 * ConsumerToolbar, to one typed field. inflate builds the layout and passes the root to bind,
 * which finds the toolbar or throws, naming its id.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

import androidx.viewbinding.ViewBindings;

public final class ConsumerConnectionProblemHelpFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The toolbar.
   */
  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Only bind calls this, after the toolbar lookup has succeeded.
   */
  private ConsumerConnectionProblemHelpFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerConnectionProblemHelpFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerConnectionProblemHelpFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.consumer_connection_problem_help_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerConnectionProblemHelpFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, id is always R.id.toolbar whenever this block is left by break.
    missingId: {
      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check; another root type throws
      // ClassCastException.
      return new ConsumerConnectionProblemHelpFragmentBinding((FrameLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
