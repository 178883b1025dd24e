/*
 * Handles a failed compartment opening for cancellation: it turns loading off, logs the error,
 * then emits a failure whose retry opens the compartment for cancellation again.
 */
package feature.consumer.firstmile

internal fun logicOpenCompartmentCancellationFailure(model: ConsumerFirstMileViewModel, e: Throwable) {
    model.update(::copyDataWithLoadingOffAfterCancellation)
    ErrorLogger.logError(e)
    model.emit(
            ConsumerFirstMileViewModel.Failure(
                    e,
                    logicCompartmentCancellationRetry(model)
            )
    )
}
