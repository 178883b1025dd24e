package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

/**
 * LockState represents the current lock state
 */
@Serializable
enum class LockState(val label: String) {
    OPEN("OPEN"),
    CLOSED("CLOSED");

    /**
     * Returns the label, which matches the constant name for both values.
     */
    override fun toString(): String {
        return label
    }
}
