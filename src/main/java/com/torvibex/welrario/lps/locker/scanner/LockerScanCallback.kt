/*
 * Receives scanner output: single results with a callback type, batched results, or an integer
 * error code on failure.
 */
package com.torvibex.welrario.lps.locker.scanner

import app.locker.scanner.LockerScanResult

interface LockerScanCallback {
    fun onScanResult(callbackType: Int, result: LockerScanResult)

    fun onBatchScanResults(results: List<LockerScanResult>)

    fun onScanFailed(errorCode: Int)
}
