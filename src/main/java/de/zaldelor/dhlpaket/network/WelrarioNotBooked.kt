/*
 * Client failure with the fixed code 900, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class WelrarioNotBooked(message: String) : ClientError(900, message)
