/*
 * Clears the deposit-confirmed flag in Data, keeping all other fields.
 */
package feature.consumer.firstmile

object CancelJobsUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(data: ConsumerFirstMileViewModel.Data) = data.copy(depositConfirmed = false)
}
