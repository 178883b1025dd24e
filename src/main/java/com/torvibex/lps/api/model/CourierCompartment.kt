/*
 * Courier view of one compartment; every field is non-null and the timestamp stays a string.
 */
package com.torvibex.lps.api.model

data class CourierCompartment(
    val boxNumber: Int,
    val moduleNumber: Int,
    val isDefect: Boolean,
    val lockStateTimestamp: String,
    val globalParcelId: Int,
    val size: String
)
