package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.locker.toHex

/**
 * The handle is fixed per instance; each invoke connects the given access.
 */
class LastMileInitConnect(private val handle: LockerHandle) {
    // The bytes returned by the locker on connect are passed on in encoded string form
    suspend operator fun invoke(access: LockerAccess): String = access.connect(handle).toHex()
}
