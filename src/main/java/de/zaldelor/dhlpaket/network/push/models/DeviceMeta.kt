/*
 * Describes the app and device in a push configuration. The app and OS names default to fixed
 * strings.
 */
package de.zaldelor.dhlpaket.network.push.models

import androidx.annotation.Keep

@Keep
data class DeviceMeta(
    val appName: String = "Parcel App",
    val appVersion: String,
    val osName: String = "Android",
    val osVersion: String,
    val deviceType: String,
    val deviceName: String,
)
