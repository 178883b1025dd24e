/*
 * Failure with the fixed code 999, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class UnexpectedFailure(message: String) : Failure(999, message)
