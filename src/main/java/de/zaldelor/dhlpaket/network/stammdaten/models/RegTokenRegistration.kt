/*
 * Carries a challenge, a verifier with its signature, the customer password and device details.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class RegTokenRegistration(
    val challenge: String,
    val verifier: String,
    val verifierSignature: String,
    val customerPassword: String,
    val device: DeviceRequest
)
