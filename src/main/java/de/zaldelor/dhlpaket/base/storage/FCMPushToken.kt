/*
 * Wraps a single push token string, kept from code shrinking.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class FCMPushToken(val pushToken: String)
