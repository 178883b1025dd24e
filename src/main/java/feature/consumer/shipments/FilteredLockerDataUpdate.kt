/*
 * State update that stores the lockers matching the current shipments and ends the loading state.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.model.LockerInfo

internal class FilteredLockerDataUpdate(private val filteredLockerData: List<LockerInfo>) : (ConsumerShipmentsData) -> ConsumerShipmentsData {
    /**
     * Every other field is carried over unchanged by copy.
     */
    override fun invoke(update: ConsumerShipmentsData): ConsumerShipmentsData =
        update.copy(isLoading = false, filteredLockerData = filteredLockerData)
}
