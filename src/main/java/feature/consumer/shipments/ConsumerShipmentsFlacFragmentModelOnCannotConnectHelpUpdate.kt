/*
 * State update that returns a copy of the data with showCannotConnectHelp set and every other
 * field unchanged.
 */
package feature.consumer.shipments

object ConsumerShipmentsFlacFragmentModelOnCannotConnectHelpUpdate : Function1<ConsumerShipmentsData, ConsumerShipmentsData> {
  override operator fun invoke(data: ConsumerShipmentsData): ConsumerShipmentsData = data.copy(showCannotConnectHelp = true)
}
