/*
 * Empties the compartment list in Data, leaving all other fields unchanged.
 */
package feature.consumer.firstmile

object InvalidateSelectSizeUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(data: ConsumerFirstMileViewModel.Data) = data.copy(compartments = emptyList())
}
