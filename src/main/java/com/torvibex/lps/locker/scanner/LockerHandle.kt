/*
 * A scanned locker's name, MAC and UUID, with version and info optional and null by default.
 */
package com.torvibex.lps.locker.scanner

import com.torvibex.lps.api.model.LockerInfo

data class LockerHandle(
    val name: String,
    val mac: String,
    val uuid: String,

    val version: String? = null,

    val info: LockerInfo? = null,
)
