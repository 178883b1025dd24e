/*
 * Exposes one Scanner, taken from a value built from the RealScanner class.
 */
package com.torvibex.lps.locker

import com.torvibex.lps.locker.scanner.RealScanner
import com.torvibex.lps.locker.scanner.Scanner

import j0.a.a.a.e.d

internal object LockerModule {
  private val scannerLazy = d.u0(RealScanner::class.java)

  /**
   * The cast runs on every read of scanner.
   */
  val scanner: Scanner get() = scannerLazy.value as Scanner
}
