package com.torvibex.lps.api.consumer

internal suspend inline fun <reified Response : Any> LpsApiConsumer.call(crossinline call: suspend LpsApiConsumer.() -> Response): Response =
    call(this)

// Like call, but yields null instead of failing
internal suspend inline fun <reified Response : Any> LpsApiConsumer.callSafely(crossinline call: suspend LpsApiConsumer.() -> Response): Response? =
    try {
        // Any Exception thrown by the block becomes null; Throwables outside Exception still
        // propagate.
        call(this)
    } catch (e: Exception) {
        null
    }
