/*
 * Sets the opened flag, which OpenCompartmentPickup applies before its pickup call.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data

object SetOpenedUpdate : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(isOpened = true)
}
