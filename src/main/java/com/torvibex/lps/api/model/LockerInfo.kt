/*
 * Holds a locker's descriptive fields. All are nullable and default to null, so a caller can fill
 * in any subset; address and location are nested objects.
 */
package com.torvibex.lps.api.model

data class LockerInfo(
    val lockerId: String? = null,
    val podId: String? = null,
    val shortId: String? = null,
    val businessConfig: String? = null,
    val shortDescription: String? = null,
    val compartmentCount: String? = null,
    val systemUUID: String? = null,
    val firmwareVersion: String? = null,
    val address: LockerAddress? = null,
    val tlvVersion: String? = null,
    val location: LockerLocation? = null,
    val lockerShortId: String? = null
)
