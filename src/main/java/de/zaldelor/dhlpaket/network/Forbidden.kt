/*
 * Client failure with the fixed code 403, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class Forbidden(message: String) : ClientError(403, message)
