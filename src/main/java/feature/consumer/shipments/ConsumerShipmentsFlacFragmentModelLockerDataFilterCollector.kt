/*
 * Passes on only the values that are LockerInfoUpdate.Data to the wrapped collector and drops
 * every other value; the owner flow creates one for each collect call.
 */
package feature.consumer.shipments

import com.torvibex.lps.lockerinfo.LockerInfoUpdate

import kotlinx.coroutines.flow.FlowCollector

class ConsumerShipmentsFlacFragmentModelLockerDataFilterCollector(
  val collector: FlowCollector<LockerInfoUpdate.Data>,

  val owner: ConsumerShipmentsFlacFragmentModelLockerDataFilterFlow,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is LockerInfoUpdate.Data) {
      collector.emit(value)
    }
  }
}
