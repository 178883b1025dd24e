/*
 * Reducer that sets isScanning false and keeps the state, unlike the ErrorConnect reducers.
 */
package feature.consumer.shipments

internal object StopScanning : (ConsumerShipmentsData) -> ConsumerShipmentsData {
  override fun invoke(current: ConsumerShipmentsData): ConsumerShipmentsData {
    return current.copy(isScanning = false)
  }
}
