/*
 * Suspends on the view model's locker access and returns the Int list it yields.
 */
package feature.consumer.firstmile

class WaitForCloseCompartmentCall(private val viewModel: ConsumerFirstMileViewModel) {
    suspend operator fun invoke(): List<Int> =
        viewModel.lockerAccess.waitForCloseCompartment()
}
