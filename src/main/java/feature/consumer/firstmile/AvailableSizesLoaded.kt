/*
 * Builds an update that stores the given sizes and turns loading off.
 */
package feature.consumer.firstmile

internal fun copyDataWithAvailableSizesLoaded(it: List<String>) =
        { d: ConsumerFirstMileViewModel.Data ->
            d.copy(loading = false, availableSizes = it)
        }
