/*
 * Holds one user credential: a required UserCredentialType plus optional identifiers, each of
 * which defaults to null when not supplied.
 */
package com.torvibex.its.lps.sdk.consumer.common

import java.util.UUID

data class GeneralUserCredential(
    val type: UserCredentialType,
    val postnumber: String? = null,
    val usertoken: String? = null,
    val passcode: String? = null,
    val deviceId: String? = null,
    val email: String? = null,
    val lockerSystemUUID: UUID? = null
)
