package com.torvibex.lps.lockerinfo

import com.torvibex.lps.api.model.LockerInfo

sealed class LockerInfoUpdate {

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
