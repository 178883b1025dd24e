package feature.consumer.firstmile

/**
 * Sets the loading state before the compartment is opened for cancellation.
 */
object CancellationUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(oldState: ConsumerFirstMileViewModel.Data): ConsumerFirstMileViewModel.Data {
        // Shares the opening flag with OpenCompartmentUpdate during cancellation.
        return oldState.copy(opening = true)
    }
}
