/*
 * Turns loading off once the compartment has opened, before waiting for it to close.
 */
package feature.consumer.firstmile

internal fun copyDataWithLoadingOffAfterCloseCompartment(it: ConsumerFirstMileViewModel.Data) =
    it.copy(loading = false)
