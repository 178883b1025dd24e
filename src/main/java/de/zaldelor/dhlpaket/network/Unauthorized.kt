/*
 * Client failure with the fixed code 401, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class Unauthorized(message: String) : ClientError(401, message)
