/*
 * Returns a copy of the state with the opened flag cleared and nothing else changed.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data

object CancelJobsUpdate : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(
        isOpened = false
    )

}
