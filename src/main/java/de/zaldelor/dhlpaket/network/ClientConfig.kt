/*
 * Holds the settings for building the network client.
 */
package de.zaldelor.dhlpaket.network

import androidx.annotation.Keep
import java.time.Instant
import okhttp3.Interceptor

@Keep
data class ClientConfig @JvmOverloads constructor(
    val baseUrl: String,
    val httpUser: String,
    val httpPass: String,
    val apiKeyHeader: String,
    val apiKeyValue: String,
    val appUa: String = "",
    val retryOnConnectionFailure: Boolean = false,
    val isDebug: Boolean = false,
    val isProduction: Boolean = false,
    val tokenReader: (() -> String)? = null,
    val additionalInterceptors: List<Interceptor> = emptyList(),
    val readTimeoutMs: Long = DEFAULT_TIMEOUT_MS,
    val writeTimeoutMs: Long = DEFAULT_TIMEOUT_MS,
    val connectTimeoutMs: Long = DEFAULT_TIMEOUT_MS,
    val authTokenKey: String = "Cookie",
    val authTokenName: String = "eToken",
    val logLevel: LogLevel = LogLevel.Body,
    val instantProvider: () -> Instant = { Instant.now() },
) {

    companion object {
        /**
         * 10,000 ms, which is 10 seconds, used for the read, write and connect timeouts.
         */
        const val DEFAULT_TIMEOUT_MS = 10_000L
    }
}
