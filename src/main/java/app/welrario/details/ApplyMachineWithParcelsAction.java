/*
 * Returns a copy of a WelrarioDetailsData whose machine and parcels come from one
 * MachineWithParcels and whose time delta comes from a MigrationConfigData, both captured when the
 * action is built.
 */
package app.welrario.details;

import app.migration.MigrationConfigData;

import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels;

import java.time.Duration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyMachineWithParcelsAction extends Lambda implements Function1 {
  public final MachineWithParcels machineWithParcels;
  public final MigrationConfigData timing;

  public ApplyMachineWithParcelsAction(MachineWithParcels machineWithParcels, MigrationConfigData timing) {
    super(1);
    this.machineWithParcels = machineWithParcels;
    this.timing = timing;
  }

  @Override
  public Object invoke(Object $receiver) {
    WelrarioDetailsData data = (WelrarioDetailsData)$receiver;
    Intrinsics.checkNotNullParameter(data, "$this$applyToData");
    Duration timeDelta = this.timing.timeDelta;
    // Mask 16327 is 16383 minus 8, 16 and 32, so machine, parcels and timeDelta are replaced while
    // timeDeltaNoticeAlreadyHandled keeps its old value.
    return WelrarioDetailsData.copy$default(data, null, null, null, this.machineWithParcels.getMachine(), this.machineWithParcels.getParcels(), timeDelta, false, null, false, null, null, false, null, false, 16327);
  }
}
