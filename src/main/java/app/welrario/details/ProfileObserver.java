/*
 * Forwards each app state emission to the details view model by wrapping it in an
 * ApplyCustomerDataAction and passing that to updateData.
 */
package app.welrario.details;

import androidx.lifecycle.Observer;

import de.zaldelor.dhlpaket.base.redux.AppState;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver implements Observer {
  public final WelrarioDetailsViewModelImpl viewModel;

  @Override
  public final void onChanged(Object obj) {
    WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl = this.viewModel;
    // The cast accepts null and throws ClassCastException for any value that is not an AppState.
    AppState appState = (AppState) obj;
    Intrinsics.checkNotNullParameter(welrarioDetailsViewModelImpl, "this$0");
    welrarioDetailsViewModelImpl.updateData(new ApplyCustomerDataAction(appState));
  }

  public ProfileObserver(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl) {
    this.viewModel = welrarioDetailsViewModelImpl;
  }
}
