/*
 * Token pair from login and loginCustomer; both fields are required, so kotlinx decoding fails if
 * either is missing.
 */
package com.torvibex.welrario.lps.apiclient.auth.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse (

    val accessToken: String,

    val refreshToken: String

) : java.io.Serializable {
    companion object
}
