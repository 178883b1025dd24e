/*
 * Quavotia response in which the strings default to empty and lpsFlag, though nullable, defaults
 * to false.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class Quavotia(
	val quavotia: String = "",
	val lpsFlag: Boolean? = false,
	val userToken: String = ""
)
