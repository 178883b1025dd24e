/*
 * Wraps a shipment flow so that every collector receives lists filtered by the model's selected
 * locker. The model is public so the filtering collector can read it.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentsFlow(private val upstream: Flow<List<ConsumerShipment>>, val model: ConsumerShipmentsFlacFragmentModel) :
    Flow<List<ConsumerShipment>> {

    override suspend fun collect(collector: FlowCollector<List<ConsumerShipment>>) {
        upstream.collect(ShipmentsFilterCollector(collector, this))
    }
}
