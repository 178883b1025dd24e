/*
 * Open base passing the HTTP code and message up to Failure.
 */
package de.zaldelor.dhlpaket.network

open class ClientError(
    httpCode: Int,
    message: String,
) : Failure(httpCode, message)
