/*
 * Switches to the given screen and clears the opened flag in the same copy, so a newly set root
 * screen never starts out opened.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data
import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Screen

class SetRootScreenUpdate(private val next: Screen) : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(isOpened = false, screen = next)
}
