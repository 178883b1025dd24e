/*
 * Singleton BtError for when no locker is selected; one shared instance.
 */
package com.torvibex.lps.locker.error

object NoLockerSelected : BtError("no locker selected")
