/*
 * Failure that keeps whatever code and message it is given.
 */
package de.zaldelor.dhlpaket.network

class UnknownError(code: Int, message: String) : Failure(code, message)
