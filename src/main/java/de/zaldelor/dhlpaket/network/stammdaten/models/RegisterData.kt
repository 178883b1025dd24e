/*
 * Pairs a challenge with the registration options offered alongside it.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class RegisterData(
    val challenge: String,
    val registrationOptions: List<RegisterOption>,
)
