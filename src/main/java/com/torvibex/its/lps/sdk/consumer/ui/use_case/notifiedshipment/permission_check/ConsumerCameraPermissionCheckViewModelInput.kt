/*
 * Callbacks the fragment uses to report the camera permission result to the view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check

interface ConsumerCameraPermissionCheckViewModelInput {
    fun onPermissionDenied()
    fun onPermissionGranted()
    fun onPermissionPermanentlyDenied()
}
