package com.torvibex.lps.lockerinfo

import com.torvibex.lps.api.model.LockerInfo

sealed class LockerInfoUpdate {

  /** The loaded list, null while pending or failed (the form the shipment list model reads). */
  val lockers: List<LockerInfo>? get() = (this as? Data)?.list

  object Pending : LockerInfoUpdate()

  /**
   * Loaded list of lockers.
   */
  data class Data(val list: List<LockerInfo>) : LockerInfoUpdate()

  /**
   * Carries the error plus a callback to try again.
   */
  data class Failure(val throwable: Throwable, val retry: () -> Unit) : LockerInfoUpdate()
}
