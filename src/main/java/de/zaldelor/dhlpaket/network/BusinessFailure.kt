/*
 * A client error that also carries a typed error payload.
 */
package de.zaldelor.dhlpaket.network

class BusinessFailure<out T : Any>(
    httpCode: Int,
    message: String,
    val error: T,
) : ClientError(httpCode, message)
