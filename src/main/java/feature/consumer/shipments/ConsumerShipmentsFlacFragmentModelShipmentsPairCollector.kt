/*
 * Adapts an untyped upstream collector: each value is treated as a locker list and joined with the
 * shipments read at emit time from the owner's model, so the pair reflects the shipments current
 * at that moment.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.api.model.LockerInfo

import kotlinx.coroutines.flow.FlowCollector

class ConsumerShipmentsFlacFragmentModelShipmentsPairCollector(
  val collector: FlowCollector<Pair<List<LockerInfo>, List<ConsumerShipment>>>,

  val owner: ConsumerShipmentsFlacFragmentModelShipmentsPairFlow,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Pairs the lockers with the current shipments; skipped while there is no data yet
    val lockers = value as List<LockerInfo>
    val data = owner.model.data.d() as ConsumerShipmentsData?
    val shipments = data?.shipments
    // For example, lockers [A, B] with shipments [S] emit ([A, B], [S]); an empty shipments list
    // still emits, and only null data skips.
    val pair = if (shipments != null) {
      Pair<List<LockerInfo>, List<ConsumerShipment>>(lockers, shipments)
    } else {
      null
    }

    if (pair != null) {
      collector.emit(pair)
    }
  }
}
