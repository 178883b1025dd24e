/*
 * Closes the locker access; used to end a failed signed session.
 */
package com.torvibex.lps.locker.access

internal suspend fun LockerAccess.openLastMileSessionSignedClose() {
    close()
}
