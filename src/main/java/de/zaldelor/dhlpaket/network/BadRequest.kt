/*
 * A client error whose HTTP code is fixed at 400.
 */
package de.zaldelor.dhlpaket.network

import java.net.HttpURLConnection

class BadRequest(
    message: String
) : ClientError(HttpURLConnection.HTTP_BAD_REQUEST, message)
