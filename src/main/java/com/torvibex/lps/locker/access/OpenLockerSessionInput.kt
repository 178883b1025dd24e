/*
 * Connects the locker behind the handle, returning connect's bytes or null.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.scanner.LockerHandle

private suspend fun LockerAccess.connectLockerSession(handle: LockerHandle): ByteArray? = connect(handle)
