/*
 * Actions the permission view model emits; only RequestPermission makes the fragment ask, and None
 * does nothing.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check

sealed interface ConsumerCameraPermissionCheckViewAction {
    object None: ConsumerCameraPermissionCheckViewAction
    object RequestPermission: ConsumerCameraPermissionCheckViewAction
}
