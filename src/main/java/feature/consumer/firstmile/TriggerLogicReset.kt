/*
 * Clears the identcode, so fetching free compartments throws until an identcode is set again.
 */
package feature.consumer.firstmile

internal fun copyDataWithNoScan(it: ConsumerFirstMileViewModel.Data) = it.copy(identcode = null)
