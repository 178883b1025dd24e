/*
 * Singleton BtError for a missing locker characteristic; every use refers to one shared instance.
 */
package com.torvibex.lps.locker.error

object LockerCharacteristicNotFound : BtError("locker characteristic not found")
