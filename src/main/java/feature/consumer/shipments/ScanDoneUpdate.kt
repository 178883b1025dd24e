/*
 * Ends the scan in the shipments data, marks it done and confirms the in-range shipments, or none
 * when inRange is null.
 */
package feature.consumer.shipments

object ScanDoneUpdate : (ConsumerShipmentsData) -> ConsumerShipmentsData {
    override fun invoke(update: ConsumerShipmentsData): ConsumerShipmentsData =
        with(update) { copy(showScan = false, showScanDone = true, shipmentConfirmation = inRange ?: emptyList()) }
}
