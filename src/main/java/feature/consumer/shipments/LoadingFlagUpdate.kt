/*
 * State update applied when a load fails: it stops loading and closes the notification view.
 */
package feature.consumer.shipments

internal object LoadingFlagUpdate : (ConsumerShipmentsData) -> ConsumerShipmentsData {
    override fun invoke(update: ConsumerShipmentsData): ConsumerShipmentsData =
        update.copy(isLoading = false, closeNotificationView = true)
}
