/*
 * A state reducer that sets identcodeAccepted back to false, undoing IdentcodeAcceptedUpdate.
 */
package feature.consumer.firstmile

object ScanUpdate : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(oldState: ConsumerFirstMileViewModel.Data): ConsumerFirstMileViewModel.Data {
        return oldState.copy(identcodeAccepted = false)
    }
}
