/*
 * Reducer that clears the locker state to null, leaving isScanning and other fields unchanged.
 */
package feature.consumer.shipments

internal object ResetLockerState : (ConsumerShipmentsData) -> ConsumerShipmentsData {
  override fun invoke(current: ConsumerShipmentsData): ConsumerShipmentsData {
    return current.copy(state = null)
  }
}
