/*
 * Marks the deposit as confirmed in Data, leaving all other fields unchanged.
 */
package feature.consumer.firstmile

object DepositConfirmedUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(data: ConsumerFirstMileViewModel.Data) = data.copy(depositConfirmed = true)
}
