/*
 * Pairs a compartment size with a free flag; both default to null when absent.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CompartmentSizeState(
        @Contextual val size: CompartmentSize? = null,
        val free: Boolean? = null
) : java.io.Serializable {
        companion object
}
