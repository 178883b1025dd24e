/*
 * Retrofit Response helpers: 204 and 404 checks, wrapping a value as a success, and applying a
 * block only to 204 responses.
 */
package com.torvibex.lps.api

import retrofit2.Response

fun Response<*>.is204() = isSuccessful && code() == 204

fun Response<*>.is404() = code() == 404

fun <T> T.asResponse(): Response<T> = Response.success(this)

inline fun <T> Response<T>.if204(block: (Response<T>) -> Response<T>) =
    if (is204())
        block(this)
    else
        this
