/*
 * Holds six nullable address strings, each defaulting to null, so callers may pass any subset.
 */
package com.torvibex.lps.api.model

data class LockerAddress(
    val country: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val additional: String? = null,
)
