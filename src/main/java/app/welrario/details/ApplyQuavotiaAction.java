/*
 * Replaces the quavotia of a WelrarioDetailsData with one built from a PickupCodeData, leaving the
 * rest of the snapshot as it was.
 */
package app.welrario.details;

import app.pickupcode.PickupCodeData;

import de.zaldelor.dhlpaket.network.welrario.models.Quavotia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyQuavotiaAction extends Lambda implements Function1 {
  public final PickupCodeData source;

  public ApplyQuavotiaAction(PickupCodeData source) {
    super(1);
    this.source = source;
  }

  /**
   * Mask 16379 is 16383 minus 4, so only quavotia changes. lpsFlag is boxed into a Boolean before
   * being passed.
   */
  @Override
  public Object invoke(Object $receiver) {
    WelrarioDetailsData d = (WelrarioDetailsData)$receiver;
    Intrinsics.checkNotNullParameter(d, "$this$applyToData");
    // value, lpsFlag and userToken are read from source each time the action runs, so the same
    // action can be applied to several snapshots.
    Quavotia quavotia = new Quavotia(this.source.value, Boolean.valueOf(this.source.lpsFlag), this.source.userToken);
    return WelrarioDetailsData.copy$default(d, null, null, quavotia, null, null, null, false, null, false, null, null, false, null, false, 16379);
  }
}
