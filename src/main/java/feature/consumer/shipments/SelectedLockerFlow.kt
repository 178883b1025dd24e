/*
 * Adapts a flow of scanned locker lists into a flow of the selected locker, wrapping each
 * collector in SelectedLockerCollector every time source is collected.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.scanner.LockerHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedLockerFlow(
    private val source: Flow<List<LockerHandle>>,
    private val model: ConsumerShipmentsFlacFragmentModel,
) : Flow<LockerHandle> {
  override suspend fun collect(collector: FlowCollector<LockerHandle>) {
    source.collect(SelectedLockerCollector(collector, model))
  }
}
