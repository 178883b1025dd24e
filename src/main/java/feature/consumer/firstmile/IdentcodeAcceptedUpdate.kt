/*
 * A state reducer that marks the identcode as accepted and leaves every other data field
 * unchanged.
 */
package feature.consumer.firstmile

object IdentcodeAcceptedUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(oldState: ConsumerFirstMileViewModel.Data): ConsumerFirstMileViewModel.Data {
        return oldState.copy(identcodeAccepted = true)
    }
}
