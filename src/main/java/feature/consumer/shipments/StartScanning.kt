/*
 * Reducer that sets isScanning true without touching the locker state, unlike MarkScanning.
 */
package feature.consumer.shipments

internal object StartScanning : (ConsumerShipmentsData) -> ConsumerShipmentsData {
  override fun invoke(current: ConsumerShipmentsData): ConsumerShipmentsData {
    return current.copy(isScanning = true)
  }
}
