/*
 * After a successful notify-code check, it clears the pending flag and enables cancel, then
 * switches the shown screen to ConfirmPickup.
 */
package feature.consumer.notifiedshipment

internal class RequestShipmentConfirmHandler(
    private val model: ConsumerNotifiedShipmentViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        model.update(
            updateData = RequestShipmentConfirmUpdate,
        )
        model.show(screen = ConsumerNotifiedShipmentViewModel.Screen.ConfirmPickup)
    }
}
