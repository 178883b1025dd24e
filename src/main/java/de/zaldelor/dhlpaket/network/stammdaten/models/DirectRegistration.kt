/*
 * Holds a challenge, its signature and device details for direct registration.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class DirectRegistration(
    val challenge: String,
    val challengeSignature: String,
    val device: DeviceRequest
)
