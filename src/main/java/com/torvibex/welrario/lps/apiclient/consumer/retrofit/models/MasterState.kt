/*
 * Enumerates six parcel outcomes: delivery and pickup, each by deliverer or customer, plus
 * corrupt-delivery and escalation states.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
enum class MasterState(private val code: String) {
    DELIVERED_BY_DELIVERER("DELIVERED_BY_DELIVERER"),
    DELIVERED_BY_CUSTOMER("DELIVERED_BY_CUSTOMER"),
    DELIVERY_CORRUPT("DELIVERY_CORRUPT"),
    PARCEL_ESCALATION("PARCEL_ESCALATION"),
    PICKEDUP_BY_DELIVERER("PICKEDUP_BY_DELIVERER"),
    PICKEDUP_BY_CUSTOMER("PICKEDUP_BY_CUSTOMER");

    /**
     * Returns the code string, identical to the constant name, so printed values match the names
     * kotlinx serialization writes.
     */
    override fun toString(): String {
        return code
    }
}
