/*
 * Replaces only the screen field of the data with the screen given at construction, leaving all
 * other fields as they were.
 */
package feature.consumer.notifiedshipment

internal class ShowScreenUpdate(
    private val screen: ConsumerNotifiedShipmentViewModel.Screen,
) : (ConsumerNotifiedShipmentViewModel.Data) -> ConsumerNotifiedShipmentViewModel.Data {

    override fun invoke(
        data: ConsumerNotifiedShipmentViewModel.Data,
    ): ConsumerNotifiedShipmentViewModel.Data {
        return data.copy(
            screen = screen,
        )
    }
}
