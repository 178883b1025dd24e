/*
 * Epoxy model base that inflates the layout given at construction and remembers the bound view
 * between bind and unbind, calling onBind once the view is stored.
 */
package app.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

public abstract class ViewEpoxyModel extends EpoxyModel<View> {
  public View view;
  public final int layoutRes;

  public ViewEpoxyModel(int layoutRes) {
    this.layoutRes = layoutRes;
  }

  @Override
  public void bind(View view) {
    // The view is stored before onBind so that delegates reading holder.view during onBind find
    // it.
    this.view = view;
    onBind();
  }

  @Override
  public int getDefaultLayout() {
    return layoutRes;
  }

  @Override
  public void unbind(View view) {
    this.view = null;
  }

  public abstract void onBind();
}
