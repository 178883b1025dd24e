/*
 * Pairs two integer counts, first-mile and overtime, in one value.
 */
package com.torvibex.lps.api.model

data class CourierParcelCount(
    val firstMile: Int,
    val overtime: Int,
)
