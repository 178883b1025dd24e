/*
 * Marks the open command as triggered once the locker reports no failed compartments, and turns
 * the pending flag off in the same copy.
 */
package feature.consumer.notifiedshipment

internal object OpenCompartmentTriggeredUpdate :
    (ConsumerNotifiedShipmentViewModel.Data) -> ConsumerNotifiedShipmentViewModel.Data {

    override fun invoke(
        data: ConsumerNotifiedShipmentViewModel.Data,
    ): ConsumerNotifiedShipmentViewModel.Data {
        return data.copy(
            enablePending = false,
            pending = ConsumerNotifiedShipmentViewModel.Pending.Triggered,
        )
    }
}
