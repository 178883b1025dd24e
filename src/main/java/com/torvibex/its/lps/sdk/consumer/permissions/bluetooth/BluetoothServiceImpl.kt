/*
 * Reports Bluetooth status and permissions and switches the adapter on, fetching the
 * BluetoothManager from the context again on each call. A missing manager or adapter gives
 * UNAVAILABLE from getStatus and false from activate.
 */
package com.torvibex.its.lps.sdk.consumer.permissions.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatus
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatusAwareImpl
import kotlinx.coroutines.delay
import org.slf4j.LoggerFactory

@SuppressLint("MissingPermission")
internal class BluetoothServiceImpl(context: Context): ServiceStatusAwareImpl(context), BluetoothService {

    /**
     * The do-while checks retry-- after each attempt, so with the default of 10 the body runs up
     * to 11 times and waits 1000 ms each time; it stops early once the adapter reports enabled.
     */
    private suspend fun enable(retries: Int = 10): Boolean {
        var retry = retries
        do {
            logger.info("enable $retry")
            if (getBluetoothManager()?.adapter == null) return false
            val bluetoothAdapter = getBluetoothManager()?.adapter
            bluetoothAdapter?.apply {
                logger.info("enable: isEnabled=${isEnabled}, isDiscovering=${isDiscovering}")
                // Inside apply this resolves to the adapter's own enable(), not to this private
                // function, so it does not recurse.
                enable()
                delay(1000)
                logger.info("enable: after enabling=>isEnabled=${isEnabled}")
            }
            if (getBluetoothManager()?.adapter?.isEnabled == true) return true
        } while (retry-- > 0)
        return false
    }

    private fun getBluetoothManager(): BluetoothManager? {
        return context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    }

    override fun activate(): Boolean {
        getBluetoothManager()?.adapter ?: return false
        if (getBluetoothManager()?.adapter?.isEnabled == true) return true
        // The check two lines above has already returned if there is no adapter, and the !! relies
        // on that; the result only says whether switching on was started.
        return getBluetoothManager()!!.adapter.enable()
    }

    override fun getManifestPermissionsForLps(): Set<String> {
        // From Android 12 the scan and connect permissions replace the older BLUETOOTH and
        // BLUETOOTH_ADMIN pair.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            setOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }
    }

    override fun getStatus(): ServiceStatus {
        return getBluetoothManager()?.adapter?.let {
            if (it.isEnabled) ServiceStatus.ENABLED
            else ServiceStatus.DISABLED
        } ?: ServiceStatus.UNAVAILABLE
    }

    private val logger by lazy {
        LoggerFactory.getLogger(BluetoothServiceImpl::class.java)
    }
}
