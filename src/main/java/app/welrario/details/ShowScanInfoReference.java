/*
 * Wraps onShowScanInfoClicked on one bound view model as a no-argument function reference.
 */
package app.welrario.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowScanInfoReference extends FunctionReferenceImpl implements Function0 {
  public ShowScanInfoReference(Object welrarioDetailsViewModel) {
    super(0, welrarioDetailsViewModel, WelrarioDetailsViewModel.class, "onShowScanInfoClicked", "onShowScanInfoClicked()V", 0);
  }

  /**
   * The receiver is cast only here, so a bound object that is not a WelrarioDetailsViewModel fails
   * when the reference is invoked, not when it is built.
   */
  @Override
  public Object invoke() {
    ((WelrarioDetailsViewModel)this.receiver).onShowScanInfoClicked();
    return Unit.INSTANCE;
  }
}
