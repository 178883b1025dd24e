/*
 * Lists reservation types whose wire names differ from the Kotlin constant names.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReservationType(val value: String) {
    /**
     * SerialName sets the JSON text; value repeats it so toString, for example, yields "Technik"
     * for TECHNIK.
     */
    @SerialName("LogisticProvider")
    LOGISTIC_PROVIDER("LogisticProvider"),

    @SerialName("Technik")
    TECHNIK("Technik"),

    @SerialName("Drucker")
    DRUCKER("Drucker"),

    @SerialName("Postablagekasten")
    POSTABLAGEKASTEN("Postablagekasten"),

    @SerialName("Briefkasten")
    BRIEFKASTEN("Briefkasten");

    override fun toString(): String = value
}
