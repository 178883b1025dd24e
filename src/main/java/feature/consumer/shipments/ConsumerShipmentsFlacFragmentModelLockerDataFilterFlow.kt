/*
 * Narrows an untyped flow to its LockerInfoUpdate.Data values: each collect wraps the downstream
 * collector in the filter collector, so no other value reaches it.
 */
package feature.consumer.shipments

import com.torvibex.lps.lockerinfo.LockerInfoUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsumerShipmentsFlacFragmentModelLockerDataFilterFlow(
  val flow: Flow<Any?>,
) : Flow<LockerInfoUpdate.Data> {
  override suspend fun collect(collector: FlowCollector<LockerInfoUpdate.Data>) {
    flow.collect(ConsumerShipmentsFlacFragmentModelLockerDataFilterCollector(collector, this))
  }
}
