/*
 * An OkHttp interceptor that adds fixed identification and JSON headers to every outgoing request.
 * These are the user agent, app version, device OS and device id taken from LpsApiConfiguration.
 * It also adds a Retup-Authorization header when one is configured. The method and body of the
 * original request are kept unchanged.
 */
package com.torvibex.lps.api

import com.torvibex.lps.api.HeaderParameters.HEADER_APP_VERSION_KEY
import com.torvibex.lps.api.HeaderParameters.HEADER_DEVICE_KEY_KEY
import com.torvibex.lps.api.HeaderParameters.HEADER_DEVICE_OS_KEY
import com.torvibex.lps.api.HeaderParameters.HEADER_DEVICE_OS_VALUE
import com.torvibex.lps.api.HeaderParameters.HEADER_USER_AGENT_KEY
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val configuration: LpsApiConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = chain.request().newBuilder()
            .addHeader(HEADER_USER_AGENT_KEY, configuration.userAgent)
            .addHeader(HEADER_APP_VERSION_KEY, configuration.appVersion)
            .addHeader(HEADER_DEVICE_OS_KEY, HEADER_DEVICE_OS_VALUE)
            .addHeader(HEADER_DEVICE_KEY_KEY, configuration.deviceId)
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")

        // The header is added only when retupAuth is non-null and not blank, so a value such as "
        // " adds nothing.
        configuration.retupAuth?.let { retupAuth -> retupAuth.takeIf { it.isNotBlank() }?.let { requestBuilder.addHeader("Retup-Authorization", it) } }

        // addHeader appends instead of replacing, so a header the request already carries ends up
        // with a second value.
        val request = requestBuilder
            .method(original.method, original.body)
            .build()

        return chain.proceed(request)
    }
}
