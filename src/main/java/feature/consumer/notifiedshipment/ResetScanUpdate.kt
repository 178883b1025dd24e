/*
 * Clears only the invalid-code flag and keeps the scanned code.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data

object ResetScanUpdate : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(isCodeInvalid = false)
}
