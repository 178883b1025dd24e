/*
 * Sets pending to Triggered through update, copying every other field unchanged.
 */
package feature.consumer.notifiedshipment

internal fun ConsumerNotifiedShipmentViewModel.markWaitForCloseCompartmentTriggered(doorIds: List<Int>) {
    update { it.copy(pending = ConsumerNotifiedShipmentViewModel.Pending.Triggered) }
}
