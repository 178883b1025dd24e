/*
 * Stores each emitted shipment list, then merges it with locker data and notifies the model of the
 * state change.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentsCollector(private val model: ConsumerShipmentsFlacFragmentModel) : FlowCollector<List<ConsumerShipment>> {
    override suspend fun emit(value: List<ConsumerShipment>) {
        model.update(ShipmentsListUpdate(value))
        model.mergeWithLockerData()
        model.onStateChange()
    }
}
