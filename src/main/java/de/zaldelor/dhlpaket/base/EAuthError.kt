/*
 * Error payload parsed from the authentication JSON, with one known id constant.
 */
package de.zaldelor.dhlpaket.base

import androidx.annotation.Keep

@Keep
data class EAuthError(
    val id: Int,
    val code: String,
    val description: String
) {
    companion object {
        const val MISSING_PHONE_NUMBER: Int = 4120
    }
}
