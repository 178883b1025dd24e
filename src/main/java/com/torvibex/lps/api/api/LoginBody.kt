/*
 * Holds the optional login fields; each one defaults to null.
 */
package com.torvibex.lps.api.api

data class LoginBody(
    val uuid: String? = null,
    val firmwareVersion: String? = null,
    val postnumber: String? = null,
    val deviceId: String? = null,
    val tlvMessage: String? = null,
    val signature: String? = null
)
