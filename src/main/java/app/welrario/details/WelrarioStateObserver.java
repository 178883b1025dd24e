/*
 * Feeds each customer card emission into the details view model by wrapping it in a CacheUpdate
 * and passing that to updateData.
 */
package app.welrario.details;

import androidx.lifecycle.Observer;

import app.customercard.CustomerCard;

import kotlin.jvm.internal.Intrinsics;

public final class WelrarioStateObserver implements Observer {
  public final WelrarioDetailsViewModelImpl viewModel;

  @Override
  public final void onChanged(Object obj) {
    WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl = this.viewModel;
    // A null card passes the cast and is wrapped as is; any other type throws ClassCastException.
    CustomerCard customerCard = (CustomerCard) obj;
    Intrinsics.checkNotNullParameter(welrarioDetailsViewModelImpl, "this$0");
    welrarioDetailsViewModelImpl.updateData(new CacheUpdate(customerCard));
  }

  public WelrarioStateObserver(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl) {
    this.viewModel = welrarioDetailsViewModelImpl;
  }
}
