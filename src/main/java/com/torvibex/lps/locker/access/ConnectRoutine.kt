/*
 * Starts the scanner, suspends until the first Available update arrives, and returns that update's
 * first device.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.locker.scanner.Scanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class ConnectRoutine(private val access: CourierLockerAccess) {
    suspend operator fun invoke(): LockerHandle {
        val scannerUpdates: Flow<Scanner.Update> = access.scanner.start()
        // first() stops collecting the scanner flow once one Available update is taken.
        val update = AvailableUpdateFlow(scannerUpdates).first()
        // This throws NoSuchElementException when the update holds no devices.
        return update.devices.first()
    }
}
