/*
 * Holds the coordinates as nullable strings, which toLocation later parses into numbers.
 */
package com.torvibex.lps.api.model

data class LockerLocation(
    val longitude: String? = null,
    val latitude: String? = null
)
