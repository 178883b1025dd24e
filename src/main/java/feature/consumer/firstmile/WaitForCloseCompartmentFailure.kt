/*
 * Passes the error to a_2.a.b, then emits a Failure that carries waitForCloseCompartment as its
 * retry reference.
 */
package feature.consumer.firstmile

import l0.b.a_2

class WaitForCloseCompartmentFailure(private val viewModel: ConsumerFirstMileViewModel) {
    suspend operator fun invoke(e: Throwable) {
        a_2.a.b(e)
        viewModel.emit(ConsumerFirstMileViewModel.Failure(e, viewModel::waitForCloseCompartment))
    }
}
