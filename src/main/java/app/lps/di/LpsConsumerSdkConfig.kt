/*
 * Holds the settings read when the SDK is wired: signInterface returns null when signing fails,
 * and baseUrl is parsed into a URL later.
 */
package app.lps.di

import com.torvibex.its.lps.lib.consumer.sdk.LpsConsumerSdkTokenStore
import java.io.File

data class LpsConsumerSdkConfig(
    val useFake: Boolean,
    val cacheFolder: File,
    val baseUrl: String,
    val userAgent: String,
    val appVersion: String,
    val retupAuth: String?,
    val appId: String,
    val signInterface: (ByteArray) -> String?,
    val tokenStore: LpsConsumerSdkTokenStore?
)
