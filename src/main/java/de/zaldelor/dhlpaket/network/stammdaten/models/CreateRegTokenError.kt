/*
 * Carries an error's numeric id, its description and an optional lastOrder value. @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class CreateRegTokenError(val id: Int,
                               val description: String,
                               val lastOrder: String?) {
    /**
     * A null lastOrder is appended as the text null.
     */
    override fun toString(): String {
        return StringBuilder()
                .append("CreateRegTokenError(")
                .append("id=").append(id).append(", ")
                .append("description=").append(description).append(", ")
                .append("lastOrder=").append(lastOrder).append(")")
                .toString()
    }
}
