/*
 * Turns the customer data held in an AppState into an update of a WelrarioDetailsData, reading
 * that state each time the action runs rather than when it is built.
 */
package app.welrario.details;

import de.zaldelor.dhlpaket.base.redux.AppState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyCustomerDataAction extends Lambda implements Function1 {
  public final AppState state;

  public ApplyCustomerDataAction(AppState state) {
    super(1);
    this.state = state;
  }

  @Override
  public Object invoke(Object $receiver) {
    WelrarioDetailsData data = (WelrarioDetailsData)$receiver;
    Intrinsics.checkNotNullParameter(data, "$this$applyToData");
    String postNumber = this.state.getCustomerData().getPostNumber();
    boolean isFlacSupported = this.state.getCustomerData().isFlacSupported();
    // Mask 16125 is 16383 minus 2 and 256, so postNumber and flacSupported take the passed values
    // and every other field keeps the receiver's value.
    return WelrarioDetailsData.copy$default(data, null, postNumber, null, null, null, null, false, null, isFlacSupported, null, null, false, null, false, 16125);
  }
}
