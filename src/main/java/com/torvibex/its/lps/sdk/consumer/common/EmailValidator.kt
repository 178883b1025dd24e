/*
 * Contract for deciding whether a possibly null email string is acceptable.
 */
package com.torvibex.its.lps.sdk.consumer.common

interface EmailValidator {
    fun isValid(email: String?): Boolean
}
