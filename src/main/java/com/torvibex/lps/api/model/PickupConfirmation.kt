/*
 * Holds a name and a signature string for a pickup confirmation.
 */
package com.torvibex.lps.api.model

data class PickupConfirmation(
        val name: String,
        val signature: String
)
