/*
 * Sealed result of a Retrofit call: Ok holds the response, five status-specific failure cases each
 * keep their response, Failed holds a throwable, and Offline holds nothing.
 */
package com.torvibex.lps.api.api

import retrofit2.Response as u

/**
 * Instead of exceptions
 */
sealed class ApiResult<out T> {
    object Offline : ApiResult<Unit>()
    class Ok<T>(val response: u<T>): ApiResult<T>()

    class NotAuthorized401<T>(val response: u<T>)                   : ApiResult<T>()
    class UserAccountLocked<T>(val response: u<T>)                  : ApiResult<T>()
    class SessionTemporarilyBlocked<T>(val response: u<T>)          : ApiResult<T>()
    class LightUserOnly<T>(val response: u<T>)                      : ApiResult<T>()
    class Forbidden403<T>(val response: u<T>)                       : ApiResult<T>()
    class Failed<T>(val throwable: Throwable)                       : ApiResult<T>()
}
