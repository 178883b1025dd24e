/*
 * Groups a list of per-size compartment states with an operational state; both fields are null
 * unless present.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CompartmentSizeStates(
        @Contextual val lpsState: LpsOperationalState? = null,
        val list: List<CompartmentSizeState>? = null
) : java.io.Serializable {
        companion object
}
