/*
 * Client failure with the fixed code 902, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class InvalidApiKey(message: String) : ClientError(902, message)
