/*
 * Turns the pending flag on at the start of a shipment request; the success and failure paths turn
 * it off again.
 */
package feature.consumer.notifiedshipment

internal object RequestShipmentLoadingUpdate :
    (ConsumerNotifiedShipmentViewModel.Data) -> ConsumerNotifiedShipmentViewModel.Data {

    override fun invoke(
        data: ConsumerNotifiedShipmentViewModel.Data,
    ): ConsumerNotifiedShipmentViewModel.Data {
        return data.copy(
            enablePending = true,
        )
    }
}
