/*
 * Singleton BtError for a missing locker service; every use shares one instance.
 */
package com.torvibex.lps.locker.error

object LockerServiceNotFound : BtError("locker service not found")
