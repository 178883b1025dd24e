/*
 * Turns loading off and flags manual input; applied when the query gets HTTP 406.
 */
package feature.consumer.firstmile

internal fun copyDataWithManualInputRequired(it: ConsumerFirstMileViewModel.Data) =
    it.copy(loading = false, manualInputRequired = true)
