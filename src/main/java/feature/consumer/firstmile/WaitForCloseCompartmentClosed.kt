/*
 * Ignores the given list and forwards completion to the view model's onCompartmentClosed.
 */
package feature.consumer.firstmile

class WaitForCloseCompartmentClosed(private val viewModel: ConsumerFirstMileViewModel) {
    suspend operator fun invoke(list: List<Int>) =
        viewModel.onCompartmentClosed()
}
