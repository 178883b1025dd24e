/*
 * Replaces the scanned code but leaves the invalid flag as it is, unlike ManualNotifyCodeUpdate.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data

class ScanCodeUpdate(private val value: String) : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(scannedCode = value)
}
