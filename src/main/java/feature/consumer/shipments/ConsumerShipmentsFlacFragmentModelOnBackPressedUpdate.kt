/*
 * State update for back press that returns a copy with showCannotConnectHelp cleared and every
 * other field unchanged.
 */
package feature.consumer.shipments

object ConsumerShipmentsFlacFragmentModelOnBackPressedUpdate : Function1<ConsumerShipmentsData, ConsumerShipmentsData> {
  override operator fun invoke(data: ConsumerShipmentsData): ConsumerShipmentsData = data.copy(showCannotConnectHelp = false)
}
