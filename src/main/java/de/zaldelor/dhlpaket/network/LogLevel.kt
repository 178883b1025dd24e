/*
 * Four logging levels, declared in order from None up to Body.
 */
package de.zaldelor.dhlpaket.network

import androidx.annotation.Keep

@Keep
enum class LogLevel {
	None, Basic, Headers, Body
}
