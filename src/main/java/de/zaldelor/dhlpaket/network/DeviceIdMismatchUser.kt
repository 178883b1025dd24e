/*
 * Client failure with the fixed code 907, carrying the given message unchanged.
 */
package de.zaldelor.dhlpaket.network

class DeviceIdMismatchUser(message: String) : ClientError(907, message)
