/*
 * Server failure with the fixed code 500, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class InternalServerError(message: String) : ServerError(500, message)
