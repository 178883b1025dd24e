package com.torvibex.lps.lockersearch

import com.torvibex.lps.api.model.LockerInfo

/**
 * The locker info in the form the search module builds it (another version's fields: identifier,
 * serial, QR content, version), held in this version's [LockerInfo].
 */
internal fun LockerInfo(lockerIdentifier: String, serial: String, qr: String, version: String?) =
    LockerInfo(lockerId = lockerIdentifier, podId = serial, systemUUID = qr, firmwareVersion = version)
