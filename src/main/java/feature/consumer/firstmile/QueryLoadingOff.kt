/*
 * Turns loading off after a query failure that is not HTTP 406.
 */
package feature.consumer.firstmile

internal fun copyDataWithLoadingOffAfterQuery(it: ConsumerFirstMileViewModel.Data) =
    it.copy(loading = false)
