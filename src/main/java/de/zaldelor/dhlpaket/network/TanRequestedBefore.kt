/*
 * Client failure with the fixed code 906, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class TanRequestedBefore(message: String) : ClientError(906, message)
