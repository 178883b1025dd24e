package app.lps.di

import java.time.Instant

/**
 * Address fields are optional and default to null; all others are required.
 */
data class LpsConsumerSdkReceipt(
    val id: String,
    val date: Instant,
    val identcode: String,
    val lockerShortId: String,
    val lockerUUID: String,
    val lockerAddressPlace: String? = null,
    val lockerAddressZip: String? = null,
)

/** The receipt under the name its hooks and repository use. */
typealias LpsReceipt = LpsConsumerSdkReceipt
