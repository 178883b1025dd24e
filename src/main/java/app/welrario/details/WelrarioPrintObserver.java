package app.welrario.details;

import androidx.lifecycle.Observer;

import app.pickupcode.PickupCodeData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps each pickup code update in an ApplyQuavotiaAction and dispatches it. A null value passes
 * the cast; any other type throws ClassCastException.
 */
public final class WelrarioPrintObserver implements Observer {
  public final WelrarioDetailsViewModelImpl viewModel;

  @Override
  public final void onChanged(Object obj) {
    WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl = this.viewModel;
    PickupCodeData pickupCodeData = (PickupCodeData) obj;
    Intrinsics.checkNotNullParameter(welrarioDetailsViewModelImpl, "this$0");
    welrarioDetailsViewModelImpl.updateData(new ApplyQuavotiaAction(pickupCodeData));
  }

  public WelrarioPrintObserver(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl) {
    this.viewModel = welrarioDetailsViewModelImpl;
  }
}
