/*
 * Client failure with the fixed code 901, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class NoParcelsInAdm(message: String) : ClientError(901, message)
