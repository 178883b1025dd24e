/*
 * Closed hierarchy of request failures, where each one carries a numeric code and a message. The
 * status text is computed from the code only on first access, for example the first time toString
 * runs. None stands for success, with code 200.
 */
package de.zaldelor.dhlpaket.network

sealed class Failure(val code: Int, val message: String) {
	val status by lazy { statusText(code) }

	object None : Failure(200, "No failure")

	override fun toString() =
		"${javaClass.simpleName} (code=$code, message='$message', status=$status)"
}
