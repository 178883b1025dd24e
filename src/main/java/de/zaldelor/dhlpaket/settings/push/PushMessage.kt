/*
 * Push payload fields, kept intact under code shrinking.
 */
package de.zaldelor.dhlpaket.settings.push

import androidx.annotation.Keep

@Keep
data class PushMessage(
    val type: String,
    val title: String,
    val text: String,
    val shipments: List<String>
)
