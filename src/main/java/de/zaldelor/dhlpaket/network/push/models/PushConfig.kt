/*
 * Push configuration body: a device token, an optional replacement token, clusters and device
 * metadata.
 */
package de.zaldelor.dhlpaket.network.push.models

import androidx.annotation.Keep

@Keep
data class PushConfig(
    val deviceToken: String,
    val replaceToken: String?,
    val clusters: List<String>,
    val deviceMeta: DeviceMeta,
)
