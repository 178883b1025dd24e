/*
 * Narrows scanned locker lists to the handle matching model.logic.selectedLockerId.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.scanner.LockerHandle
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only the currently selected locker from each scanned list. */
internal class SelectedLockerCollector(
    private val collector: FlowCollector<LockerHandle>,
    private val model: ConsumerShipmentsFlacFragmentModel
) : FlowCollector<List<LockerHandle>> {
  override suspend fun emit(value: List<LockerHandle>) {
    // The id is reread for each list, so a selection change applies to the next emission; no match
    // or an empty list emits nothing, and duplicates yield only the first.
    val lockerHandle = value.firstOrNull { it.uuid == model.logic.selectedLockerId } ?: return
    collector.emit(lockerHandle)
  }
}
