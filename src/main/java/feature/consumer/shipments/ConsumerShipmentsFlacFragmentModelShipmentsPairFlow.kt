/*
 * Pairs each locker list from an untyped flow with the model's shipments: each collect wraps the
 * downstream collector and passes this flow as owner, so the collector can reach the model through
 * it.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.api.model.LockerInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsumerShipmentsFlacFragmentModelShipmentsPairFlow(
  val flow: Flow<Any?>,

  val model: ConsumerShipmentsFlacFragmentModel,
) : Flow<Pair<List<LockerInfo>, List<ConsumerShipment>>> {
  override suspend fun collect(
    collector: FlowCollector<Pair<List<LockerInfo>, List<ConsumerShipment>>>,
  ) {
    flow.collect(ConsumerShipmentsFlacFragmentModelShipmentsPairCollector(collector, this))
  }
}
