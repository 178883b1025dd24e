/*
 * Reacts to each locker UUID and state pair. It records the pair in the model and clears any
 * dialog while connecting or connected. On Connected it starts disconnect handling and may trigger
 * an auto pickup. Any other state cancels that handling.
 */
package feature.consumer.shipments

import com.torvibex.lps.locker.access.LockerState
import feature.consumer.shipments.ConsumerShipmentsFlacFragmentModel.Effect
import j0.a.a.a.e.d
import kotlinx.coroutines.flow.FlowCollector

internal class LockerStateCollector(private val model: ConsumerShipmentsFlacFragmentModel) : FlowCollector<Pair<String, LockerState>> {
    override suspend fun emit(value: Pair<String, LockerState>) {
        model.update(LockerStateUpdate(value))
        // Connecting also clears the dialog, but it neither starts nor cancels disconnect
        // handling.
        if (value.second in listOf(LockerState.Connected, LockerState.Connecting))
            model.emit(Effect.ClearDialog)
        if (value.second == LockerState.Connected) {
            // The job is kept on the model so that a later non-Connected state can cancel it.
            model.disconnectJob = model.handleDisconnectEventsExplicitly()
            // Only a lone shipment is picked up automatically
            model.data.d()?.shipments?.singleOrNull()?.also {
                d.E0(AutoPickupLogMessage)
                model.emit(Effect.AutoPickup(it))
            }
        } else {
            model.disconnectJob?.cancel()
        }
    }
}
