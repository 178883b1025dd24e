/*
 * Takes paired locker and shipment lists and keeps only the lockers that some shipment references.
 * It stores them, which ends loading, and then notifies the model.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.api.model.LockerInfo
import kotlinx.coroutines.flow.FlowCollector

internal class MergeLockerDataCollector(private val model: ConsumerShipmentsFlacFragmentModel) :
    FlowCollector<Pair<List<LockerInfo>, List<ConsumerShipment>>> {
    override suspend fun emit(value: Pair<List<LockerInfo>, List<ConsumerShipment>>) {
        val lockerInfoList = value.first
        val shipmentList = value.second

        // For example, shipments at lockers A, A and B give {A, B}, so locker C is dropped.
        val lockerUUIDs = shipmentList.map { it.lockerUUID }.toSet()
        val filteredLockerList = lockerInfoList.filter { lockerUUIDs.contains(it.systemUUID) }
        model.update(FilteredLockerDataUpdate(filteredLockerList))
        model.onStateChange()
    }
}
