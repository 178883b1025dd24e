/*
 * Enumerates the four overlay states the scan view model switches between on permission, scan and
 * validation events.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode

sealed interface ConsumerScanOverlayScreen {
    object PermissionHint : ConsumerScanOverlayScreen
    object Default : ConsumerScanOverlayScreen
    object Waiting : ConsumerScanOverlayScreen
    object ValidationError : ConsumerScanOverlayScreen
}
