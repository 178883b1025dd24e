/*
 * Reacts to each configuration snapshot by finding the machine whose pod id equals the pod id in
 * the view model's current data. On a match it dispatches an ApplyMachineWithParcelsAction and
 * sends one of two tracking events, chosen by laser scanner type. With no match it dispatches a
 * ClearTimeDeltaAction instead.
 */
package app.welrario.details;

import app.tracking.PickupCodeDetailQrTracking;
import app.tracking.PickupCodeDetailTracking;

import androidx.lifecycle.Observer;

import app.migration.MigrationConfigData;

import de.zaldelor.dhlpaket.network.welrario.models.LaserscannerType;
import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels;
import de.zaldelor.dhlpaket.network.welrario.models.PodId;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MachineObserver implements Observer {
  public final WelrarioDetailsViewModelImpl viewModel;

  @Override
  public final void onChanged(Object obj) {
    WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl = this.viewModel;
    MigrationConfigData migrationConfigData = (MigrationConfigData) obj;
    Intrinsics.checkNotNullParameter(welrarioDetailsViewModelImpl, "this$0");
    PodId podId = welrarioDetailsViewModelImpl.getCurrentData().podId;
    // Linear search that stops at the first match, so with duplicate pod ids the earliest entry
    // wins. Intrinsics.areEqual treats two nulls as equal, so a null pod id matches only a machine
    // whose pod id is also null.
    Iterator<MachineWithParcels> it = migrationConfigData.parcels.iterator();
    Object next;
    // Find the machine with the current pod id.
    while (true) {
      if (!it.hasNext()) {
        next = null;
        break;
      }
      next = it.next();
      if (Intrinsics.areEqual(((MachineWithParcels) next).getMachine().getPodId(), podId)) {
        break;
      }
    }
    MachineWithParcels machineWithParcels = (MachineWithParcels) next;
    // Reached when the list is empty or no machine matches; returning here skips both tracking
    // events.
    if (machineWithParcels == null) {
      welrarioDetailsViewModelImpl.updateData(new ClearTimeDeltaAction(welrarioDetailsViewModelImpl));
      return;
    }
    welrarioDetailsViewModelImpl.updateData(new ApplyMachineWithParcelsAction(machineWithParcels, migrationConfigData));
    // Tracking is sent after the data update, once per change. Any type other than MODERN_MACHINE,
    // null included, takes the second event.
    if (machineWithParcels.getMachine().getLaserscannerType() == LaserscannerType.MODERN_MACHINE) {
      PickupCodeDetailQrTracking.INSTANCE.send();
    } else {
      PickupCodeDetailTracking.INSTANCE.send();
    }
  }

  public MachineObserver(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl) {
    this.viewModel = welrarioDetailsViewModelImpl;
  }
}
