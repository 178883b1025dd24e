package feature.consumer.firstmile

/**
 * Sets the loading state before the compartment is opened for cancellation.
 */
object CancellationUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(oldState: ConsumerFirstMileViewModel.Data): ConsumerFirstMileViewModel.Data {
        // Uses the loading flag, which the cancellation failure handler clears.
        return oldState.copy(loading = true)
    }
}
