/*
 * Reacts to each locker state from a disconnect flow: unless the model's data already shows
 * Disconnected, it updates the model or shows disconnect info, then passes a Disconnect action
 * with lockerActions to c.f.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.access.LockerState
import kotlinx.coroutines.flow.FlowCollector
import l0.a.c

/**
 * Collector for disconnect events.
 */
class DisconnectEventsCollector(private val model: ConsumerShipmentsFlacFragmentModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val lockerState = value as LockerState
        val data = (model.data.value as ConsumerShipmentsData?)
        // Null data counts as not Disconnected, so this branch still runs.
        if (data?.state != LockerState.Disconnected) {
            when (lockerState) {
                // A lost session triggers update instead of the info effect.
                LockerState.DisconnectedSessionLost -> model.update()
                else -> model.emit(ConsumerShipmentsFlacFragmentModel.Effect.ShowDisconnectInfo)
            }
            c.f(model.lockerActions, ConsumerShipmentsFlacFragmentModel.LockerAction.Disconnect)
        }
    }
}
