/*
 * Stores a manually entered notify code and clears the invalid flag, so an earlier invalid mark
 * does not stay with the new code.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data

class ManualNotifyCodeUpdate(private val value: String) : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(scannedCode = value, isCodeInvalid = false)
}
