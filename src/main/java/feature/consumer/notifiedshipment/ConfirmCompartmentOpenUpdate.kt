/*
 * Marks the opening step as confirmed, while the screen and the closing step keep their values.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data
import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Pending

object ConfirmCompartmentOpenUpdate : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(openPending = Pending.Confirmed)
}
