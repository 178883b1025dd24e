/*
 * State update that records which locker, by UUID, the state belongs to and its latest connection
 * state.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.access.LockerState

internal class LockerStateUpdate(private val pair: Pair<String, LockerState>) : (ConsumerShipmentsData) -> ConsumerShipmentsData {
    override fun invoke(update: ConsumerShipmentsData): ConsumerShipmentsData =
        update.copy(lockerUUID = pair.first, lockerState = pair.second)
}
