/*
 * Every field defaults to null, so an announcement can be built from any subset.
 */
package com.torvibex.lps.api.model

data class CourierAnnouncement(
    val identifier: String? = null,
    val fetchcode: String? = null,
    val size: String? = null,
    val recipient: CourierRecipient? = null
)
