/*
 * Reducer that ends scanning: clears isScanning and turns a Scanning state into ErrorConnect,
 * leaving any other state, including null, unchanged.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.access.LockerState

internal object ErrorConnectIfScanning : (ConsumerShipmentsData) -> ConsumerShipmentsData {
  override fun invoke(current: ConsumerShipmentsData): ConsumerShipmentsData {
    return current.copy(
        isScanning = false,
        state =
            if (current.state == LockerState.Scanning) LockerState.ErrorConnect else current.state)
  }
}
