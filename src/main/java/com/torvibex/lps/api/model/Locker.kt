/*
 * Holds an optional firmware version string that defaults to null.
 */
package com.torvibex.lps.api.model

data class Locker(
    val firmwareVersion: String? = null,
)
