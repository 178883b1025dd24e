/*
 * Lists the reasons a pickup can end, and each constant's code is identical to its own name.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
enum class PickupReason(val code: String) {
    NO_UNPLANNED_PICKUP("NO_UNPLANNED_PICKUP"),
    NO_PACKET_AVAILABLE("NO_PACKET_AVAILABLE"),
    INVALID_CODE("INVALID_CODE"),
    USER_NOT_ALLOWED("USER_NOT_ALLOWED"),
    INVALID_USER("INVALID_USER"),
    ADMIN_PICKUP("ADMIN_PICKUP"),
    SECOND_TRY("SECOND_TRY"),
    TIME_EXPIRED("TIME_EXPIRED"),
    USER_DEFINED("USER_DEFINED"),
    CORRUPT_DATA("CORRUPT_DATA");

    /**
     * Since code equals the constant name, toString gives the same text that serialization writes.
     */
    override fun toString(): String = code
}
