/*
 * Holds a customer's name, address, contact details, post number and a list of service codes. All
 * of these default to empty, so CustomerData() is valid, and the service list feeds the one
 * derived check.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class CustomerData(val salutation: String = "",
                        val firstName: String = "",
                        val lastName: String = "",
                        val address: CustomerAddress = CustomerAddress(),
                        val emailAddress: String = "",
                        val mobileNumber: String = "",
                        val postNumber: String = "",
                        val services: List<String> = emptyList()) {
    companion object {
        /**
         * Exact, case-sensitive code that isFlacSupported looks for in services.
         */
        const val SERVICE_FLAG_SUPPORTED = "GERAET_AKTIVIERT"
    }

    /**
     * True only if services holds an element equal to the constant. An empty list gives false, and
     * a lowercase variant does not match.
     */
    fun isFlacSupported() = services.contains(SERVICE_FLAG_SUPPORTED)

    /**
     * address expands through CustomerAddress.toString and services through List.toString, for
     * example services=[GERAET_AKTIVIERT].
     */
    override fun toString(): String {
        return StringBuilder()
                .append("CustomerData(")
                .append("salutation=").append(salutation).append(", ")
                .append("firstName=").append(firstName).append(", ")
                .append("lastName=").append(lastName).append(", ")
                .append("address=").append(address).append(", ")
                .append("emailAddress=").append(emailAddress).append(", ")
                .append("mobileNumber=").append(mobileNumber).append(", ")
                .append("postNumber=").append(postNumber).append(", ")
                .append("services=").append(services).append(")")
                .toString()
    }
}
