/*
 * Handles an exception thrown while opening the compartment. It clears the pending flag, logs the
 * error, then emits a Failure effect whose retry calls openCompartment again.
 */
package feature.consumer.notifiedshipment

import timber.log.Timber

internal class OpenCompartmentFailureHandler(
    private val model: ConsumerNotifiedShipmentViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        model.update(
            updateData = OpenCompartmentClearUpdate,
        )
        Timber.e(e)
        model.emitFlowEffect(
            effect = ConsumerNotifiedShipmentViewModel.Failure(
                cause = e,
                retry = OpenCompartmentRetry(model),
            ),
        )
    }
}
