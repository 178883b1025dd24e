/*
 * Open base for server-side failures, passing the code and message straight to Failure.
 */
package de.zaldelor.dhlpaket.network

open class ServerError(code: Int, message: String) : Failure(code, message)
