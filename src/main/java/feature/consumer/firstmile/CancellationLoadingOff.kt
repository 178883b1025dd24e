/*
 * Turns loading off. Used when opening the compartment for cancellation fails.
 */
package feature.consumer.firstmile

internal fun copyDataWithLoadingOffAfterCancellation(it: ConsumerFirstMileViewModel.Data) =
    it.copy(loading = false)
