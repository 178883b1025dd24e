/*
 * Wraps a list of courier compartments in one immutable value.
 */
package com.torvibex.lps.api.model

data class CourierCompartmentList(
    val compartments: List<CourierCompartment>,
)
