/*
 * Carries a challenge and its signature, a token signature and device details.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class TokenRegistration(
    val challenge: String,
    val challengeSignature: String,
    val tokenSignature: String,
    val device: DeviceRequest
)
