/*
 * Holds one optional flag that defaults to null when not given.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class StartRegistration(val hasVerifyToken: Boolean? = null)
