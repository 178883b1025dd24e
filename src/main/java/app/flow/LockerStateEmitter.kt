package app.flow

import com.torvibex.welrario.lps.sdk.consumer.model.AppConnectivity
import kotlinx.coroutines.flow.FlowCollector
import parcel.locker.model.LockerSignal

/**
 * Maps each locker signal to an app connectivity update on the monitor.
 */
class LockerStateEmitter(private val handler: LockerConnectivityMonitor) : FlowCollector<LockerSignal> {

    override suspend fun emit(value: LockerSignal) {

        with(handler) {
            val lockerState = value

            logger.debug("onLockerState: lockerState=${lockerState} in sdkState=${state}")

            // Ping sets Connected and Disconnect sets Unavailable. Connect, Poll, Close and
            // ResetSignal set Disconnected. Any other signal leaves connectivity unchanged.
            when (lockerState) {

                is LockerSignal.Ping -> {

                    updateConnectivity(AppConnectivity.Connected)
                }
                is LockerSignal.Disconnect -> {

                    updateConnectivity(AppConnectivity.Unavailable)
                }

                is LockerSignal.Connect,
                is LockerSignal.Poll,
                is LockerSignal.Close,
                is LockerSignal.ResetSignal -> {

                    updateConnectivity(AppConnectivity.Disconnected)
                }

                else -> {
                }
            }
        }
    }
}
