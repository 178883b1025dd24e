/*
 * Passes the error to a_2.a.b, then emits a Failure effect whose lambda calls
 * waitForCloseCompartment again.
 */
package feature.consumer.notifiedshipment

import l0.b.a_2

internal fun ConsumerNotifiedShipmentViewModel.handleWaitForCloseCompartmentFailure(throwable: Throwable) {
    a_2.a.b(throwable)
    emitFlowEffect(ConsumerNotifiedShipmentViewModel.Failure(throwable, { waitForCloseCompartment() }))
}
