/*
 * Scans for lockers in range and marks scanning in the model data while the scan flow runs. It
 * takes the first valid locker from the first batch that has one, then connects to it for the init
 * command. Any failure clears processLocker.
 */
package feature.consumer.shipments

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Coroutine to connect to first locker in range.
 */
class FirstConnectLockerCoroutine(private val model: ConsumerShipmentsFlacFragmentModel) {

    suspend fun run() {
        try {
            val lockerHandle = model.logic.lockersInRange()
               .onStart { model.update { copy(scanning = true) } }
               .onCompletion { model.update { copy(scanning = false) } }
               .mapNotNull { inRange -> inRange.firstOrNull { model.isValidLocker(it) } }
               .first()
            model.logic.connectForInitCommand(lockerHandle, model.connectedHandler())
        } catch (e: Throwable) {
            model.update { copy(processLocker = false) }
            // Cancellation is rethrown after the flag is cleared so it still propagates; other
            // errors stop here.
            if (e is CancellationException) throw e
        }
    }

}
