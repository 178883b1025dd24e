/*
 * Marks the closing step as confirmed and moves the screen to Finish in one copy, so both fields
 * change together.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data
import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Pending
import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Screen

object ConfirmCompartmentClosedUpdate : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(screen = Screen.Finish, closedPending = Pending.Confirmed)
}
