/*
 * Wraps a nullable list of compartments, which stays null rather than empty when absent.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class Compartments(
        val compartments: List<Compartment>? = null
) : java.io.Serializable {
        companion object
}
