/*
 * Holds an error id and description; either may be null when absent.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class RegistrationError(
    val id: Int?,
    val description: String?
)
