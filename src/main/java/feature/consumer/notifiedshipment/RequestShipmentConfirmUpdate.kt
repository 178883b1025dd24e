/*
 * Copies the data with the pending flag off and cancel enabled, which is the state set before the
 * ConfirmPickup screen is shown.
 */
package feature.consumer.notifiedshipment

internal object RequestShipmentConfirmUpdate :
    (ConsumerNotifiedShipmentViewModel.Data) -> ConsumerNotifiedShipmentViewModel.Data {

    override fun invoke(
        data: ConsumerNotifiedShipmentViewModel.Data,
    ): ConsumerNotifiedShipmentViewModel.Data {
        return data.copy(
            enablePending = false,
            enableCancel = true,
        )
    }
}
