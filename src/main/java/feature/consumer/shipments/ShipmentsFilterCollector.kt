/*
 * Narrows each shipment list to the model's selected locker before passing it on. With no
 * selection, the list passes through unchanged.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentsFilterCollector(
    private val collector: FlowCollector<List<ConsumerShipment>>,
    private val flow: ShipmentsFlow
) : FlowCollector<List<ConsumerShipment>> {

    override suspend fun emit(value: List<ConsumerShipment>) {
        collector.emit(
            flow.model.selectedUUID
                ?.let { selectedUUID -> value.filter { it.lockerUUID == selectedUUID } }
                ?: value
        )
    }
}
