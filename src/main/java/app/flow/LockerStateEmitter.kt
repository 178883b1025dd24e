/*
 * Collects locker signals from the locker service's state flow and maps each one to an app
 * connectivity value through the monitor's updateConnectivity. Each signal is first logged
 * together with the monitor's state at that moment. Signals outside the handled cases fall into
 * the empty else branch, which leaves connectivity as it was.
 */
package app.flow

import com.torvibex.welrario.lps.sdk.consumer.model.AppConnectivity
import kotlinx.coroutines.flow.FlowCollector
import parcel.locker.model.LockerSignal

class LockerStateEmitter(private val handler: LockerConnectivityMonitor) : FlowCollector<LockerSignal> {

    override suspend fun emit(value: LockerSignal) {

        with(handler) {
            val lockerState = value

            logger.debug("onLockerState: lockerState=${lockerState} in sdkState=${state}")

            // Ready2 (session ready) sets Connected and Connected (session opening) sets
            // Unavailable. Idle, Disconnecting, Connecting and Ready set Disconnected.
            when (lockerState) {

                is LockerSignal.Ready2 -> {

                    updateConnectivity(AppConnectivity.Connected)
                }
                is LockerSignal.Connected -> {

                    updateConnectivity(AppConnectivity.Unavailable)
                }

                is LockerSignal.Idle,
                is LockerSignal.Disconnecting,
                is LockerSignal.Connecting,
                is LockerSignal.Ready -> {

                    // A locker that is still connecting or only Ready is reported to the app as
                    // Disconnected until Ready2 arrives.
                    updateConnectivity(AppConnectivity.Disconnected)
                }

                else -> {
                }
            }
        }
    }
}
