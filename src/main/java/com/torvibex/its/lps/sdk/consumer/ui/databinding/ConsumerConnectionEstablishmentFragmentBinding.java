/*
 * Binds the connection-establishment fragment layout to typed fields: a ConstraintLayout that
 * holds a busy indicator, a close image, a title and a locker image. The one-argument inflate
 * delegates to the three-argument one. That overload inflates without attaching, adds the root to
 * the parent if asked, then calls bind. bind resolves the four ids in field order and builds the
 * instance, or throws for the first id that has no matching view.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ConsumerConnectionEstablishmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Busy indicator.
   */
  @NonNull
  public final CircularProgressIndicator busy;

  /**
   * The close button.
   */
  @NonNull
  public final ImageView connectionEstablishmentClose;

  /**
   * The connection establishment title.
   */
  @NonNull
  public final MaterialTextView connectionEstablishmentTitle;

  /**
   * The locker illustration.
   */
  @NonNull
  public final ImageView lockerIcon;

  /**
   * Stores views that are already resolved. The fields are final, so a binding always points at
   * the views of the single inflation it was built from.
   */
  private ConsumerConnectionEstablishmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator busy, @NonNull ImageView connectionEstablishmentClose,
      @NonNull MaterialTextView connectionEstablishmentTitle, @NonNull ImageView lockerIcon) {
    this.rootView = rootView;
    this.busy = busy;
    this.connectionEstablishmentClose = connectionEstablishmentClose;
    this.connectionEstablishmentTitle = connectionEstablishmentTitle;
    this.lockerIcon = lockerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was given to bind: the top of the tree whose descendants the
    // public fields point into.
    return rootView;
  }

  @NonNull
  public static ConsumerConnectionEstablishmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerConnectionEstablishmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root's layout attributes take effect.
    // Adding the view is left to the check below, so it is never attached twice.
    View root = inflater.inflate(R.layout.consumer_connection_establishment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerConnectionEstablishmentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Control leaves this block by break as soon as a lookup gives null, and id then holds the
    // failing id for the message below. For example, if only locker_icon is missing, the first
    // three lookups pass and the message names locker_icon.
    missingId: {
      id = R.id.busy;
      CircularProgressIndicator busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.connection_establishment_close;
      ImageView connectionEstablishmentClose = ViewBindings.findChildViewById(rootView, id);
      if (connectionEstablishmentClose == null) {
        break missingId;
      }

      id = R.id.connection_establishment_title;
      // The lookup's type is taken from the variable it is assigned to. A view of another type
      // under this id fails with ClassCastException at the assignment instead of giving null.
      MaterialTextView connectionEstablishmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectionEstablishmentTitle == null) {
        break missingId;
      }

      id = R.id.locker_icon;
      ImageView lockerIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockerIcon == null) {
        break missingId;
      }

      return new ConsumerConnectionEstablishmentFragmentBinding((ConstraintLayout) rootView, busy,
          connectionEstablishmentClose, connectionEstablishmentTitle, lockerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
