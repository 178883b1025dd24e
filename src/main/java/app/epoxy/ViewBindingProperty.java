/*
 * Read-only delegate that finds a child view by ID inside the view currently bound to a
 * ViewEpoxyModel, and throws when that view is missing.
 */
package app.epoxy;

import android.view.View;

import app.util.text.TextBuilderKt;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ViewBindingProperty implements ReadOnlyProperty<ViewEpoxyModel, View> {
  public final ViewEpoxyModel holder;
  public final int viewId;

  public ViewBindingProperty(ViewEpoxyModel holder, int viewId) {
    this.holder = holder;
    this.viewId = viewId;
  }

  @Override
  public View getValue(ViewEpoxyModel thisRef, KProperty<?> property) {
    View root = holder.view;
    View view;
    if (root != null) {
      view = root.findViewById(viewId);
    } else {
      view = null;
    }
    // A null root (model not bound yet, or already unbound) and an absent ID both throw, e.g.
    // "View ID 42 for 'title' not found."
    if (view == null) {
      throw new IllegalStateException(TextBuilderKt.newBuilder("View ID ").append(viewId).append(" for '")
        .append(property.getName()).append("' not found.").toString());
    }
    return view;
  }
}
