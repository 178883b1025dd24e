/*
 * Returns a copy of the data without any shipment whose globalParcelId equals the confirmed id; an
 * id that matches nothing still copies the data with an equal list.
 */
package feature.consumer.shipments

class ConsumerShipmentsFlacFragmentModelOnPickupConfirmedUpdate(
  val globalParcelId: Long,
) : Function1<ConsumerShipmentsData, ConsumerShipmentsData> {
  override operator fun invoke(data: ConsumerShipmentsData): ConsumerShipmentsData {
    val shipments = data.shipments.filter { shipment ->
      shipment.globalParcelId != globalParcelId
    }
    return data.copy(shipments = shipments)
  }
}
