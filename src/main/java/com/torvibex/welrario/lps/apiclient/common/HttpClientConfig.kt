package com.torvibex.welrario.lps.apiclient.common

import app.network.timeout.Timeout

/**
 * Configuration interface used to configure timeout settings of HTTP clients.
 */
interface HttpClientConfig {
    /**
     * Timeout for establishing a connection with the host.
     */
    val connectTimeout: Timeout

    /**
     * Timeout for reading from the connection.
     */
    val readTimeout: Timeout

    /**
     * Timeout for writing to the connection.
     */
    val writeTimeout: Timeout
}
