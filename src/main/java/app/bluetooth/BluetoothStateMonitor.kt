/*
 * Turns system broadcasts about the Bluetooth adapter's power state into calls on a replaceable
 * observer. Once register() subscribes to adapter state changes, each broadcast's previous and new
 * state integers are mapped to BluetoothState and logged. The pair is then reported as a
 * transition, and the new state alone picks one specific callback. The observer starts as the
 * no-op default, so broadcasts that arrive before one is assigned reach only that default. Calling
 * unregister() without a matching register() on the same context makes Android throw.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.lps.util.toConnectionState
import com.torvibex.welrario.lps.locker.BluetoothStateReceiver
import com.torvibex.welrario.lps.locker.observer.BluetoothStateObserver
import org.slf4j.LoggerFactory

class BluetoothStateMonitor(appContext: Context) : BroadcastReceiver(), BluetoothStateReceiver {
    override var observer: BluetoothStateObserver = BluetoothStateObserver.Defaults.NO_OP

    private val logger by lazy { LoggerFactory.getLogger(javaClass) }
    private val context = appContext
    private val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra defaults to STATE_OFF, so an intent without extras reads as an
        // off-to-off change and still triggers onBluetoothDisabled.
        val newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
        val oldState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
        val mappedOldState = oldState.toConnectionState()
        val mappedNewState = newState.toConnectionState()
        val stateChange = "[Broadcast] Action received: ${intent.action}, state changed to ${mappedNewState.name}"
        logger.debug(stateChange)

        // This check guards only the transition callback; the state-specific callbacks below run
        // for any intent that is delivered.
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            observer.onStateChanged(mappedOldState, mappedNewState)
        }

        // Connection states and UNKNOWN have no dedicated callback and fall through with nothing
        // called.
        when (mappedNewState) {
            BluetoothState.OFF -> observer.onBluetoothDisabled()
            BluetoothState.ON -> observer.onBluetoothEnabled()
            BluetoothState.TURNING_OFF -> observer.onTurningOff()
            BluetoothState.TURNING_ON -> observer.onTurningOn()
            else -> {}
        }
    }

    override fun register() {
        context.registerReceiver(this, intentFilter)
    }

    override fun unregister() {
        context.unregisterReceiver(this)
    }
}
