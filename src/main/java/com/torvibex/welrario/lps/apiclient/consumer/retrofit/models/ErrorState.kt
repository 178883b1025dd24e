/*
 * Serializable two-state enum. Its toString returns the label, which matches each constant's name.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
enum class ErrorState(val label: String) {
    NO_ERROR("NO_ERROR"),
    GENERAL_ERROR("GENERAL_ERROR");

    override fun toString() = label
}
