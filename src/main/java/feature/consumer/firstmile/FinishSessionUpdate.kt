/*
 * Ends the session's scan state by setting the stored barcode in Data to null.
 */
package feature.consumer.firstmile

object FinishSessionUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(data: ConsumerFirstMileViewModel.Data) = data.copy(
            barcode = null
    )
}
