/*
 * Holds a user's postnumber and name; every field defaults to null, so absent keys decode cleanly.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class UserProfile(
    val postnumber: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null
) : java.io.Serializable
