/*
 * Menu click handler that calls onEnlargeBarcode on the fragment's view model for every item,
 * without checking which item was clicked.
 */
package app.welrario.details;

import android.view.MenuItem;

import de.zaldelor.dhlpaket.welrario.details.WelrarioDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class WelrarioDetailsMenuListener implements MenuItem.OnMenuItemClickListener {
  public final WelrarioDetailsFragment fragment;

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Handle item selection.
    WelrarioDetailsFragment welrarioDetailsFragment = this.fragment;
    Intrinsics.checkNotNullParameter(welrarioDetailsFragment, "this$0");
    welrarioDetailsFragment.getViewModel().onEnlargeBarcode();
    // Returning true marks the click as consumed, so no further handling of that item runs.
    return true;
  }

  public WelrarioDetailsMenuListener(WelrarioDetailsFragment welrarioDetailsFragment) {
    this.fragment = welrarioDetailsFragment;
  }
}
