/*
 * Converts Retrofit responses into ApiResult by status code, and turns results back into a body or
 * a Throwable. toApiResult is the entry point. ensureOk, wrap and fail then read the result, and
 * all of them rely on asFailure to map each failure case to an error type. asResponse rebuilds a
 * response after a 401 body has been read.
 */
@file:JvmName("ApiResultKt")

package com.torvibex.lps.api.api

import com.torvibex.lps.api.error.LightUserOnly
import com.torvibex.lps.api.error.NotAuthorized
import com.torvibex.lps.api.error.Offline
import com.torvibex.lps.api.error.SessionTemporarilyBlocked
import com.torvibex.lps.api.error.UserAccountLocked

import j0.a.a.a.e.d

import kotlin.text.Charsets as b_2

import okhttp3.ResponseBody.Companion.asResponseBody

import okio.Buffer as e

import retrofit2.HttpException as f
import retrofit2.Response as u

/**
 * Since response errors can contain extra meaning not being recognized in Exceptions,
 * we re-wrap them here into Exceptions to assert the meaning.
 */

fun <T> ApiResult<T>.asFailure(): Throwable {
    return when {
        this is ApiResult.Offline                   -> Offline
        this is ApiResult.NotAuthorized401          -> NotAuthorized(response)
        this is ApiResult.UserAccountLocked         -> UserAccountLocked(response)
        this is ApiResult.SessionTemporarilyBlocked -> SessionTemporarilyBlocked(response)
        this is ApiResult.LightUserOnly             -> LightUserOnly(response)
        this is ApiResult.Forbidden403              -> NotAuthorized(response)
        this is ApiResult.Failed                    -> throwable
        else                                        -> IllegalArgumentException("unexpected failure: $this")
    }
}

/**
 * Builds an error response whose body is this text in UTF-8, with no content type. Retrofit
 * rejects codes below 400. With the default 403, "abc" yields a 403 response with a 3-byte body.
 */
fun <T> String.asResponse(code: Int = 403): u<T> {
    // error response carrying this text as body without content type
    val buffer = e().writeString(this, b_2.UTF_8)
    return u.error(code, buffer.asResponseBody(null, buffer.size))
}

/**
 * @param emptyIsUnit if response is HTTP 204 - return Unit
 */
fun <T> ApiResult<T>.ensureOk(emptyIsUnit: Boolean = false): T {
    d.G0 { "ensureOk $this emptyIsUnit=$emptyIsUnit" }
    return when {
        // A 204 Ok has no body, so without emptyIsUnit it falls to the next branch and fails with
        // "null body". Any result that is not Ok is thrown via fail.
        is204() && emptyIsUnit -> Unit
        this is ApiResult.Ok -> response.body() ?: error("null body")
        else -> fail()
    } as T
}

fun <T> ApiResult<T>.fail(): Nothing = throw asFailure()

/**
 * HTTP 204 NO CONTENT
 */
fun ApiResult<*>.is204(): Boolean = this is ApiResult.Ok && response.code() == 204

private fun String.isUserBlocked(): Boolean {
    return this == "REVOKE_MAX_TRIES"
}

fun <T> u<T>.toApiResult(): ApiResult<T> {
    return when {
        isSuccessful -> ApiResult.Ok(this)
        code() == 401 -> {
            // Reading the error body consumes it, so the text is packed into a fresh response for
            // the result to carry.
            val text = errorBody()?.string().orEmpty()    // errorBody
            when {
                text.isUserBlocked() -> ApiResult.UserAccountLocked(text.asResponse())
                else                                -> ApiResult.NotAuthorized401(text.asResponse())
            }
        }
        // A 403 is reported as LightUserOnly here, so toApiResult does not produce Forbidden403.
        code() == 403 -> ApiResult.LightUserOnly(this)
        code() == 409 -> ApiResult.SessionTemporarilyBlocked(this)
        else        -> ApiResult.Failed(f(this))
    }
}

/**
 * Since now bodies are available, get only result body, errors are just Exceptions
 */
fun <T> ApiResult<T>.wrap(emptyIsUnit: Boolean): l0.a.e<T> {
    @Suppress("UNCHECKED_CAST")
    return when {
        // Uses the same branches as ensureOk, but passes the failure to a_2 instead of throwing
        // it.
        this.is204() && emptyIsUnit -> l0.a.e.b_2(Unit as T)
        this is ApiResult.Ok      -> l0.a.e.b_2(response.body() ?: error("null body"))
        else                          -> l0.a.e.a_2(asFailure())
    }
}
