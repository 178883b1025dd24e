/*
 * Accepts an email only if it is non-null and fully matches PatternsCompat's email-address
 * pattern, so null yields false.
 */
package com.torvibex.its.lps.sdk.consumer.common

import androidx.core.util.PatternsCompat

class EmailValidatorImpl : EmailValidator {

    override fun isValid(email: String?): Boolean {
        return email?.let { PatternsCompat.EMAIL_ADDRESS.matcher(it).matches() } ?: false
    }
}
