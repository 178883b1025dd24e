/*
 * Label built from CLOSE, the parcel locker id and the selected locker's uuid, printed as null
 * when none is selected.
 */
package com.torvibex.lps.locker.access

private class CloseSessionLabel(
  private val access: ConsumerLockerAccess
) : () -> String {
  override fun invoke(): String =
    "CLOSE ${access.lockerAccess.parcelLockerId} ${access.selectedLocker?.uuid}"
}
