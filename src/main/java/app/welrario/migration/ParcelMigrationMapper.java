/*
 * Turns a ParcelList into a MigrationConfigWithParcels. Parcels that carry delivery machine data
 * are grouped per machine, and each group is wrapped as a MachineWithParcels. The groups go,
 * together with the list's migration config and the time delta, to the companion's
 * fromMigrationConfig. A null parcel list yields an empty machine list instead of failing.
 */
package app.welrario.migration;

import de.zaldelor.dhlpaket.network.welrario.models.DeliveryMachineData;
import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels;
import de.zaldelor.dhlpaket.network.welrario.models.MigrationConfig;
import de.zaldelor.dhlpaket.network.welrario.models.MigrationConfigWithParcels;
import de.zaldelor.dhlpaket.network.welrario.models.ParcelList;
import de.zaldelor.dhlpaket.network.welrario.models.ParcelWithMachine;

import java.time.Duration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelMigrationMapper {
   public static final MigrationConfigWithParcels toMigrationConfigWithParcels(ParcelList parcelList, Duration timeDelta) {
      Intrinsics.checkNotNullParameter(parcelList, "parcelList");
      Intrinsics.checkNotNullParameter(timeDelta, "timeDelta");
      Intrinsics.checkNotNullParameter(parcelList, "$this$toMigrationConfigWithParcels");
      Intrinsics.checkNotNullParameter(timeDelta, "timeDelta");
      MigrationConfigWithParcels.Companion factory = MigrationConfigWithParcels.Companion;
      MigrationConfig migrationConfig = parcelList.getMigrationConfig();
      Iterable parcels = parcelList.getList();
      List machines;
      if (parcels != null) {
         Intrinsics.checkNotNullParameter(parcels, "parcels");
         // keep only parcels that are assigned to a delivery machine
         ArrayList parcelsWithMachine = new ArrayList<>();
         for (Object parcel : parcels) {
            if (((ParcelWithMachine) parcel).getDeliveryMachineData() != null) {
               parcelsWithMachine.add(parcel);
            }
         }

         // group the parcel data by delivery machine, keeping insertion order
         LinkedHashMap parcelsByMachine = new LinkedHashMap<>();
         for (ParcelWithMachine parcel : (ArrayList<ParcelWithMachine>) parcelsWithMachine) {
            DeliveryMachineData machineData = parcel.getDeliveryMachineData();
            // Grouping relies on DeliveryMachineData equality, so parcels with equal machine data
            // share one list. For example, A(m1), B(none), C(m2), D(m1) give m1 → [A, D] and m2 →
            // [C], with B dropped. Each list holds the parcels' parcel data, not the wrappers.
            Object machineParcels = parcelsByMachine.get(machineData);
            if (machineParcels == null) {
               machineParcels = new ArrayList<>();
               parcelsByMachine.put(machineData, machineParcels);
            }
            ((List) machineParcels).add(parcel.getParcelData());
         }

         // Sized to the number of machines, with one MachineWithParcels per map entry in the order
         // each machine was first seen.
         ArrayList result = new ArrayList<>(parcelsByMachine.size());
         machines = result;
         for (Map.Entry entry : (Set<Map.Entry>) parcelsByMachine.entrySet()) {
            Object key = entry.getKey();
            if (key == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            DeliveryMachineData machineData = (DeliveryMachineData) key;
            List machineParcels = (List) entry.getValue();
            result.add(new MachineWithParcels(machineData, machineParcels));
         }
      } else {
         machines = EmptyList.INSTANCE;
      }

      // An empty parcel list and a null one both reach this call with no machines.
      return factory.fromMigrationConfig(migrationConfig, machines, timeDelta);
   }
}
