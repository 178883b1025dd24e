/*
 * Enumerates five operational states, each tagged with a code string.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
enum class LpsOperationalState(private val code: String) {
    CUSTOMER("CUSTOMER"),
    SERVICE("SERVICE"),
    TEMP_OUT_OF_ORDER("TEMP_OUT_OF_ORDER"),
    OUT_OF_ORDER("OUT_OF_ORDER"),
    DOWN("DOWN");

    /**
     * Returns the code, which matches the constant name.
     */
    override fun toString(): String {
        return code
    }
}
