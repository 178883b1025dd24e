/*
 * Turns loading on and leaves every other data field unchanged.
 */
package feature.consumer.firstmile

internal fun copyDataWithLoadingOnBeforeQuery(it: ConsumerFirstMileViewModel.Data) =
    it.copy(loading = true)
