/*
 * Turns the pending flag off after the shipment request fails, whichever screen or effect follows.
 */
package feature.consumer.notifiedshipment

internal object RequestShipmentFailureUpdate :
    (ConsumerNotifiedShipmentViewModel.Data) -> ConsumerNotifiedShipmentViewModel.Data {

    override fun invoke(
        data: ConsumerNotifiedShipmentViewModel.Data,
    ): ConsumerNotifiedShipmentViewModel.Data {
        return data.copy(
            enablePending = false,
        )
    }
}
