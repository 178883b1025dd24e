package com.torvibex.its.lps.sdk.consumer.ui.common

/**
 * Exposes a single action that opens the app settings screen.
 */
interface SystemService {
    fun showAppSettings()
}
