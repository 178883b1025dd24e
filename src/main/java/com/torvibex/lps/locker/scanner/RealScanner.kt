/*
 * Runs a Bluetooth LE scan as a cold Flow of Scanner.Update values and keeps a map of the locker
 * devices seen so far, so that lookup can return the BluetoothDevice for a handle. Starting
 * collection clears the map, creates a ScanDelegate that shares that same map, and starts the
 * platform scan with it. The delegate filters results by service UUID, adds and removes map
 * entries on match and loss callbacks, and retries failed scans with growing delays. Cancelling
 * the collector stops the scan and the delegate's coroutine scope.
 */
package com.torvibex.lps.locker.scanner

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

import e0.a.b.a.a.a_2

import j0.a.a.a.e.d

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import l0.d.c

class RealScanner(
    private val concurrency: c,
    private val manager: BluetoothManager
) : Scanner {
    /**
     * Read again from the adapter on every access, so it can be null whenever the adapter has no
     * LE scanner.
     */
    private val scanner: BluetoothLeScanner?
        get() = manager.adapter.bluetoothLeScanner

    /**
     * Holds at most one entry per device MAC, because onFound removes older keys with the same MAC
     * before inserting. The ScanDelegate mutates this same instance.
     */
    private val lockerDevices = mutableMapOf<LockerHandle, BluetoothDevice>()

    override fun lookup(it: LockerHandle): BluetoothDevice? {
        concurrency.a()
        // Linear search by uuid, returning null when no key matches.
        return lockerDevices.entries.firstOrNull { entry -> entry.key.uuid == it.uuid }?.value
    }

    /**
     * When no LE scanner exists, the flow emits Disabled and closes at once. Otherwise it stays
     * open until the collector cancels.
     */
    override fun start(): Flow<Scanner.Update> = callbackFlow {
        concurrency.a()
        lockerDevices.clear()

        val scanner = scanner
        if (scanner == null) {
            try {
                send(Scanner.Update.Disabled)
                close()
            } catch (t: Throwable) {
                l0.b.a_2.a.b(t)
            }
        } else {
            val scanDelegate = ScanDelegate(lockerDevices, this@RealScanner.scanner, this)
            scanner.startScan(scanDelegate)
            // Suspends until the flow is closed or cancelled, then stops the scan and cancels the
            // delegate's scope, which also ends any pending retry.
            awaitClose { scanDelegate.cancel() }
        }
    }

    inner class ScanDelegate(
        private val lockerDevices: MutableMap<LockerHandle, BluetoothDevice>,
        val scanner: BluetoothLeScanner?,
        private val channel: ProducerScope<Scanner.Update>,
        private val scope: CoroutineScope = MainScope() + l0.a.d.a_5 + CoroutineName("ScanDelegate")
    ) : ScanCallback() {

        private var retryJob: Job? = null
        /**
         * Counts consecutive failures only, since every scan result resets it to 3.
         */
        var allowRetries: Int = 3

        init {
            l0.a.c.f(channel, Scanner.Update.Scanning)
        }

        /**
         * A result with no scan record or no service UUIDs is never treated as a locker.
         */
        private fun isLocker(result: ScanResult): Boolean {
            return result.scanRecord?.serviceUuids?.any {
                it.uuid.toString().startsWith("601e7028-0565-")
            } ?: false
        }

        private fun onFound(result: ScanResult, handle: LockerHandle) {
            // Computed before the removal below. A repeat sighting of a known MAC replaces its
            // handle, for example with a new name or version, but sends no update.
            val isNew = lockerDevices.keys.none { it.mac == result.device.address }
            lockerDevices.keys.removeAll { it.mac == result.device.address }
            lockerDevices[handle] = result.device
            if (isNew) {
                d.E0 { "FOUND ${handle.uuid}" }
                l0.a.c.f(
                    channel,
                    Scanner.Update.Available(
                        lockerDevices.map { (handle, _) -> handle }
                    )
                )
            }
        }

        private fun onLost(result: ScanResult, handle: LockerHandle) {
            // Only a loss of a known MAC sends an update: the remaining handles, or Scanning when
            // none remain.
            val isKnown = lockerDevices.keys.any { it.mac == result.device.address }
            lockerDevices.filter { (key, _) ->
                key.mac == handle.mac
            }.forEach { (key, _) ->
                lockerDevices.remove(key)
            }
            if (isKnown) {
                d.E0 { "LOST ${handle.uuid}" }
                val handles = lockerDevices.map { (handle, _) -> handle }
                if (handles.isNotEmpty()) {
                    l0.a.c.f(channel, Scanner.Update.Available(handles))
                } else {
                    l0.a.c.f(channel, Scanner.Update.Scanning)
                }
            }
        }

        override fun onScanResult(
            callbackType: Int,
            result: ScanResult
        ) {
            concurrency.a()
            allowRetries = 3

            if (!isLocker(result)) return

            d.G0 { result.device.address }
            d.G0 { result.scanRecord?.serviceUuids }
            d.G0 {
                result.scanRecord?.getManufacturerSpecificData(0x59)
                    ?.let { a_2.a(it) }
                    ?.lowercase()
            }

            // version from bytes 1..4 of the manufacturer data
            val data = result.scanRecord?.getManufacturerSpecificData(0x59)
                ?.take(5)
                ?.drop(1)
                ?.joinToString(separator = ".") { it.toString() }
                ?: ""

            // Falls back to the address when the device reports no name.
            val name = result.device.name ?: result.device.address
            val uuid = result.device.address
            // Takes the first advertised service UUID. isLocker has already required at least one
            // UUID, though the first need not be the one that matched.
            val serviceUuid = result.scanRecord?.serviceUuids?.firstOrNull().toString()
            val handle = LockerHandle(name, uuid, serviceUuid, data)

            try {
                // Any other callback type, such as all matches, is handled as found.
                when (callbackType) {
                    // CALLBACK_TYPE_FIRST_MATCH
                    2 -> onFound(result, handle)
                    // CALLBACK_TYPE_MATCH_LOST
                    4 -> onLost(result, handle)
                    else -> onFound(result, handle)
                }
            } catch (t: Throwable) {
                // Exceptions from map updates or sending are caught here, so the callback never
                // throws.
                l0.b.a_2.a.b(t)
            }
        }

        override fun onBatchScanResults(results: List<ScanResult>) {
            d.G0 { results }
            results.forEach {
                // Batch results are handled as first matches and are never handled as losses.
                onScanResult(2, it)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            d.H0 { "onScanFailed $errorCode $allowRetries" }
            // Three consecutive failures each schedule a restart. A fourth sends Disabled, and no
            // further restart is tried unless a result arrives first.
            if (allowRetries > 0) {
                allowRetries--
                retryJob = scope.launch {
                    scanner?.stopScan(this@ScanDelegate)
                    // 1000, 1500, 2000
                    val delay = (3 - allowRetries + 1) * 500L
                    d.G0 { delay }
                    delay(delay)
                    scanner?.startScan(this@ScanDelegate)
                }
            } else {
                d.C0(null) { "bluetooth scanner error: $errorCode" }
                l0.a.c.f(this.channel, Scanner.Update.Disabled)
            }
        }

        fun cancel() {
            try {
                // Errors from stopping or cancelling are caught below, so the awaitClose block
                // completes.
                scanner?.stopScan(this@ScanDelegate)
                scope.cancel()
            } catch (t: Throwable) {
                l0.b.a_2.a.b(t)
            }
        }
    }
}
