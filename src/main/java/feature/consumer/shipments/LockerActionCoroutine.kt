/*
 * Turns one locker action into the matching model.logic call: Disconnect, Reconnect with its
 * inRange value, or Connect with its handle.
 */
package feature.consumer.shipments

/**
 * Coroutine to execute locker action.
 */
class LockerActionCoroutine(
   private val action: ConsumerShipmentsFlacFragmentModel.LockerAction,
   private val model: ConsumerShipmentsFlacFragmentModel
) {

    suspend fun run() {
        // Exceptions from the logic calls propagate to the caller.
        when (action) {
            is ConsumerShipmentsFlacFragmentModel.LockerAction.Disconnect -> model.logic.disconnect()
            is ConsumerShipmentsFlacFragmentModel.LockerAction.Reconnect -> model.logic.reconnect(action.inRange)
            is ConsumerShipmentsFlacFragmentModel.LockerAction.Connect -> model.logic.connect(action.handle)
        }
    }
}
