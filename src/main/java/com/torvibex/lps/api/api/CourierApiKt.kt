/*
 * Extends CourierApi so that a 204 or 404 reply becomes a successful response built locally. Other
 * status codes are passed through untouched.
 */
package com.torvibex.lps.api.api

import com.torvibex.lps.api.asResponse
import com.torvibex.lps.api.is204
import com.torvibex.lps.api.is404
import com.torvibex.lps.api.model.CourierAnnouncement
import com.torvibex.lps.api.model.CourierProfile
import retrofit2.Response

private const val VERSION = "v12"

/**
 * On an empty reply, returns the caller's own announcement object as the success body.
 */
suspend fun CourierApi.announcementEx(
    uuid: String,
    it: CourierAnnouncement
): Response<CourierAnnouncement> =
    announcement(
        parcelLockerId = uuid,
        identifier = it.identifier,
        notification = it.fetchcode
    ).ifEmpty {
        Response.success(it)
    }

/**
 * postnumber.toInt() throws NumberFormatException for a non-numeric value.
 */
private fun emptyProfile(postnumber: String): Response<CourierProfile> =
    CourierProfile("", "", postnumber.toInt()).asResponse()

/**
 * The block runs only when is204() or is404() is true. All other responses, including other
 * errors, are returned unchanged.
 */
private fun <T> Response<T>.ifEmpty(block: () -> Response<T>) =
    if (this.is204() || this.is404())
    //return the dummy
        block()
    else
        this

suspend fun CourierApi.profileEx(postnumber: String): Response<CourierProfile> =
    profile(postnumber).ifEmpty {
        emptyProfile(postnumber)
    }
