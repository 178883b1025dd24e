/*
 * Clears the pending flag when a compartment open attempt fails, copying the data with every other
 * field unchanged.
 */
package feature.consumer.notifiedshipment

internal object OpenCompartmentClearUpdate :
    (ConsumerNotifiedShipmentViewModel.Data) -> ConsumerNotifiedShipmentViewModel.Data {

    override fun invoke(
        data: ConsumerNotifiedShipmentViewModel.Data,
    ): ConsumerNotifiedShipmentViewModel.Data {
        return data.copy(
            enablePending = false,
        )
    }
}
