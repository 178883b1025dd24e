/*
 * Resets the time delta of a WelrarioDetailsData to zero, and at the same time re-applies the
 * machine and parcels taken from the view model's current data.
 */
package app.welrario.details;

import de.zaldelor.dhlpaket.network.welrario.models.DeliveryMachineData;
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData;

import java.time.Duration;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTimeDeltaAction extends Lambda implements Function1 {
  public final WelrarioDetailsViewModelImpl source;

  public ClearTimeDeltaAction(WelrarioDetailsViewModelImpl source) {
    super(1);
    this.source = source;
  }

  @Override
  public Object invoke(Object $receiver) {
    WelrarioDetailsData data = (WelrarioDetailsData)$receiver;
    Intrinsics.checkNotNullParameter(data, "$this$applyToData");
    // machine and parcels come from source.getCurrentData() rather than from the receiver, so the
    // result holds the view model's current values for them even when the receiver holds others.
    WelrarioDetailsData current = this.source.getCurrentData();
    DeliveryMachineData machine = current.machine;
    List<ParcelData> parcels = current.parcels;
    Duration zero = Duration.ZERO;
    Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
    // The mask is the same 16327 that ApplyMachineWithParcelsAction uses, so exactly machine,
    // parcels and timeDelta are replaced.
    return WelrarioDetailsData.copy$default(data, null, null, null, machine, parcels, zero, false, null, false, null, null, false, null, false, 16327);
  }
}
