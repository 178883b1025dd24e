package feature.consumer.shipments

import com.torvibex.lps.locker.scanner.LockerHandle
import kotlinx.coroutines.flow.FlowCollector

/** Marks the screen as scanning when the locker scan flow starts. */
internal suspend fun ConsumerShipmentsFlacFragmentModel.onLockersFound(
    collector: FlowCollector<List<LockerHandle>>
) {
  // Runs before any scanned list arrives and sets the state a later error checks.
  update { MarkScanning(it) }
}
