/*
 * An OkHttp interceptor that makes sure a valid access token exists before every call and then
 * sends the request with a bearer Authorization header. Any exception, whether from the refresh,
 * from reading storage or from the network, is caught. The interceptor then returns a synthetic
 * empty-bodied HTTP/1.1 response instead of throwing. Known account errors are mapped to status
 * codes in that response, so callers see a failed response rather than an exception. Refreshing is
 * serialised through one lock shared by all requests through this instance.
 */
package com.torvibex.lps.api

import com.torvibex.lps.api.error.LightUserOnly
import com.torvibex.lps.api.error.NotAuthorized
import com.torvibex.lps.api.error.SessionTemporarilyBlocked
import com.torvibex.lps.api.error.UserAccountLocked
import com.torvibex.lps.secure.SecureStorage
import common.logging.core.api.util.logMessage
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthorizationInterceptor(
    private val secureStorage: SecureStorage,
    private val refreshTokens: () -> Unit
) : Interceptor {

    private val refreshLock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // runCatching also wraps chain.proceed, so IO failures become a synthetic 500 response
        // instead of propagating to the caller.
        val result = runCatching {
            softRefreshTokens()
            proceedWithAuthorization(request, chain)
        }
        return result.getOrNull()
            ?: result.exceptionOrNull()?.let { asResult(it, request) }
            ?: emptyResponse(request)
    }

    private fun softRefreshTokens() {
        synchronized(refreshLock) {
            // Validity is checked inside the lock, so a thread that waited while another refreshed
            // skips refreshTokens once a valid token is present.
            if (!secureStorage.hasValidAccessToken()) {
                refreshTokens()
            } //else ignore
        }
    }

    private fun proceedWithAuthorization(request: Request, chain: Interceptor.Chain): Response {
        val newUrl = request.newBuilder()
        // OkHttp header lookup ignores case, so a caller-supplied authorization header of any
        // casing is kept. Without a stored access token, the request goes out with no
        // Authorization header.
        if (request.header("Authorization") == null) {
            val token: String? = bearer()
            if (token != null) {
                newUrl.removeHeader("Authorization").addHeader("Authorization", token)
            }
        }

        logMessage { secureStorage.getUserRoles() }

        return chain.proceed(newUrl.build())
    }

    private fun bearer(): String? {
        return secureStorage.read(ACCESS_TOKEN_KEY)?.let { "Bearer $it" }
    }
    private fun emptyResponse(request: Request): Response {
        return Response.Builder()
                .request(request)
                .code(500)
                .message(this.toString())
                .protocol(Protocol.HTTP_1_1)
                .body(ByteArray(0).toResponseBody(null))
                .build()
    }
    /**
     * For example, NotAuthorized becomes 401 and LightUserOnly becomes 403.
     * SessionTemporarilyBlocked and UserAccountLocked both become 409, and every other error
     * becomes 500.
     */
    private fun Throwable.code(): Int {
        return when (this) {
            is NotAuthorized -> 401
            is LightUserOnly -> 403
            is SessionTemporarilyBlocked -> 409
            is UserAccountLocked -> 409
            else -> 500
        }
    }
    private fun asResult(error: Throwable, request: Request): Response {
        return Response.Builder()
            .request(request)
            .code(error.code())
            .message(error.toString())
            .protocol(Protocol.HTTP_1_1)
            .body(ByteArray(0).toResponseBody(null))
            .build()
    }
}
