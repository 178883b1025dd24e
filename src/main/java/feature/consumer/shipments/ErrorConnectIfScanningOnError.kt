/*
 * Same reducer as ErrorConnectIfScanning, kept as its own object: isScanning goes false, and only
 * a Scanning state becomes ErrorConnect.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.access.LockerState

internal object ErrorConnectIfScanningOnError : (ConsumerShipmentsData) -> ConsumerShipmentsData {
  override fun invoke(current: ConsumerShipmentsData): ConsumerShipmentsData {
    return current.copy(
        isScanning = false,
        state =
            if (current.state == LockerState.Scanning) LockerState.ErrorConnect else current.state)
  }
}
