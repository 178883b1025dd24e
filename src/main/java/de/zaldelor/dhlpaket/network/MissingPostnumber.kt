/*
 * Client failure with the fixed code 904, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class MissingPostnumber(message: String) : ClientError(904, message)
