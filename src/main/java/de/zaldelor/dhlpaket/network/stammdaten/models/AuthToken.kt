/*
 * Pairs a token string with its validity text, both kept as plain strings. The explicit toString
 * prints them as AuthToken(authToken=..., validUntil=...).
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

data class AuthToken(val authToken: String,
                     val validUntil: String) {
    override fun toString(): String {
        return StringBuilder()
                .append("AuthToken(")
                .append("authToken=").append(authToken).append(", ")
                .append("validUntil=").append(validUntil).append(")")
                .toString()
    }
}
