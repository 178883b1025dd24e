/*
 * Result holding a status code and a message; status falls back to the text computed from
 * statusCode when it is not passed.
 */
package de.zaldelor.dhlpaket.network

import androidx.annotation.Keep

@Keep
data class GenericResult(
	val statusCode: Int,
	val status: String = statusText(statusCode),
	val message: String,
)
