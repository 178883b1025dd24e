/*
 * Couples an LpsCommand with an identifier and global parcel id, both nullable.
 */
package com.torvibex.lps.api.model

data class CourierPickup(
    val command: LpsCommand,
    val identifier: String?,
    val globalParcelId: Long?,
)
