/*
 * Suspending call that closes whichever LockerAccess it is given.
 */
package com.torvibex.lps.locker.access

private class CloseSessionCall : suspend (LockerAccess) -> Unit {
  override suspend fun invoke(access: LockerAccess) = access.close()
}
