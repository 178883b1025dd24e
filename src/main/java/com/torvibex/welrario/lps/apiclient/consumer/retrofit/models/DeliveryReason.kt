/*
 * Lists the delivery reasons as a serializable enum in which each label holds the same text as its
 * constant's name.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryReason(val label: String) {
    NO_RESTORATION("NO_RESTORATION"),
    WRONG_IDENTIFIER("WRONG_IDENTIFIER"),
    INSUFFICIENT_FRANKING("INSUFFICIENT_FRANKING"),
    MISSING_ADDRESS("MISSING_ADDRESS"),
    USER_DEFINED("USER_DEFINED"),
    SHELF_LIFE_EXTENDED("SHELF_LIFE_EXTENDED");

    /**
     * Returning the label makes string templates and logs print exactly the constant's name.
     */
    override fun toString() = label
}
