package com.torvibex.lps.api.courier

import com.torvibex.lps.api.error.Offline

/**
 * Throws Offline without running call when isSecondScreenAvailable() is false. Any Exception from
 * call triggers sessionReset() and is then rethrown unchanged.
 */
suspend inline fun <reified T> LpsApiCourier.call(call: suspend LpsApiCourier.() -> T): T {
    return if (isSecondScreenAvailable()) {
        try {
            call.invoke(this)
        } catch (e: Exception) {
            sessionReset()
            throw e
        }
    } else {
        throw Offline
    }
}

/**
 * Same availability gate as call, but a failure does not run sessionReset().
 */
suspend inline fun <reified T> LpsApiCourier.callSafely(call: suspend LpsApiCourier.() -> T): T {
    return if (isSecondScreenAvailable()) {
        call.invoke(this)
    } else {
        throw Offline
    }
}

/**
 * postbox and postboxSafely mirror call and callSafely, gated on isPostBoxAvailable() instead.
 */
suspend inline fun <reified T> LpsApiCourier.postbox(call: suspend LpsApiCourier.() -> T): T {
    return if (isPostBoxAvailable()) {
        try {
            call.invoke(this)
        } catch (e: Exception) {
            sessionReset()
            throw e
        }
    } else {
        throw Offline
    }
}

suspend inline fun <reified T> LpsApiCourier.postboxSafely(call: suspend LpsApiCourier.() -> T): T {
    return if (isPostBoxAvailable()) {
        call.invoke(this)
    } else {
        throw Offline
    }
}
