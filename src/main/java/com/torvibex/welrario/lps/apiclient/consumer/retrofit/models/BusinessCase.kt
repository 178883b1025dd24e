/*
 * Enumerates business case names, and each constant carries a string equal to its own name.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
enum class BusinessCase(private val value: String) {

    FIRST_MILE_PARCEL("FIRST_MILE_PARCEL"),
    DIRECT_PARCEL("DIRECT_PARCEL"),
    NOTIFIED_PARCEL("NOTIFIED_PARCEL"),
    TAN_PARCEL("TAN_PARCEL"),
    HSC_BRANCHESCALATION("HSC_BRANCHESCALATION"),
    FAX_BRANCHESCALATION("FAX_BRANCHESCALATION"),
    ADM_BRANCHESCALATION("ADM_BRANCHESCALATION"),
    CLICK_N_COLLECT("CLICK_N_COLLECT"),
    EINSCHREIBEN("EINSCHREIBEN");

    /**
     * toString returns the stored value, which for every constant matches its name.
     */
    override fun toString() = value
}
