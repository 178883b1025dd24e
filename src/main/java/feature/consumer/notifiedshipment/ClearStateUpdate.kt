/*
 * Clears the opened flag in the state copy; all other fields carry over.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data

object ClearStateUpdate : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(isOpened = false)
}
