/*
 * Client failure with the fixed code 905, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class Missing2FA(message: String) : ClientError(905, message)
