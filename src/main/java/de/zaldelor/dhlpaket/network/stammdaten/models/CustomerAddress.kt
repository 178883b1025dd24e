/*
 * Holds a postal address as six strings that each default to empty, so CustomerAddress() gives a
 * blank address, which CustomerData uses as its default. @Keep stops shrinking from removing or
 * renaming the class.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class CustomerAddress(val street: String = "",
                           val houseNumber: String = "",
                           val postalCode: String = "",
                           val city: String = "",
                           val country: String = "",
                           val additional: String = "") {
    /**
     * Lists every field, empty ones included, so a blank street still prints as street= with its
     * label.
     */
    override fun toString(): String {
        return StringBuilder()
                .append("CustomerAddress(")
                .append("street=").append(street).append(", ")
                .append("houseNumber=").append(houseNumber).append(", ")
                .append("postalCode=").append(postalCode).append(", ")
                .append("city=").append(city).append(", ")
                .append("country=").append(country).append(", ")
                .append("additional=").append(additional).append(")")
                .toString()
    }
}
