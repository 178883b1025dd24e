package feature.consumer.firstmile

/**
 * Sets the loading state before a compartment is opened.
 */
object OpenCompartmentUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(oldState: ConsumerFirstMileViewModel.Data): ConsumerFirstMileViewModel.Data {
        // The result and failure handlers both reset opening to false.
        return oldState.copy(opening = true)
    }
}
