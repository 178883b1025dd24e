/*
 * State update that stores a newly loaded shipment list, ends loading and closes the notification
 * view.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.ConsumerShipment

internal class ShipmentsListUpdate(private val shipments: List<ConsumerShipment>) : (ConsumerShipmentsData) -> ConsumerShipmentsData {
    override fun invoke(update: ConsumerShipmentsData): ConsumerShipmentsData =
        update.copy(isLoading = false, shipments = shipments, closeNotificationView = true)
}
