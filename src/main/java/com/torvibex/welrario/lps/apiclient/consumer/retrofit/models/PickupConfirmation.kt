/*
 * Carries the name and signature for a pickup, both optional and defaulting to null.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class PickupConfirmation(
    val name: String? = null,
    val signature: String? = null
): java.io.Serializable
