/*
 * Reducer that sets isScanning true and state Scanning together, so the ErrorConnect reducers can
 * later detect an unfinished scan.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.access.LockerState

internal object MarkScanning : (ConsumerShipmentsData) -> ConsumerShipmentsData {
  override fun invoke(current: ConsumerShipmentsData): ConsumerShipmentsData {
    return current.copy(isScanning = true, state = LockerState.Scanning)
  }
}
