/*
 * Builds its message only when invoked, so nearbyLocker runs on the stored data and model then,
 * not at construction.
 */
package feature.consumer.shipments

class ConsumerShipmentsFlacFragmentModelOnStateChangeNearbyLockerMessage(
  val data: ConsumerShipmentsData,

  val model: ConsumerShipmentsFlacFragmentModel,
) : Function0<Any> {
  override operator fun invoke(): Any = "else nearbyLocker ${nearbyLocker(data, model)}"
}
