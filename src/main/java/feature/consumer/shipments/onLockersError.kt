package feature.consumer.shipments

import com.torvibex.lps.locker.scanner.LockerHandle
import kotlinx.coroutines.flow.FlowCollector

/** Turns a failed locker scan into a connect error. */
internal suspend fun ConsumerShipmentsFlacFragmentModel.onLockersError(
    collector: FlowCollector<List<LockerHandle>>,
    e: Throwable
) {
  // Only a state still marked Scanning becomes ErrorConnect.
  update { ErrorConnectIfScanningOnError(it) }
}
