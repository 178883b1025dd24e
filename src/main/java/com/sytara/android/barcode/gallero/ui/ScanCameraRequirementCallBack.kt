/*
 * Receives the outcomes of the camera checks: no camera, request started, denied or granted.
 */
package com.sytara.android.barcode.gallero.ui

interface ScanCameraRequirementCallBack {
    fun onCameraNotAvailable()
    fun onPermissionCheckStarted();
    fun onPermissionNotGranted()
    fun onPermissionGranted()
}
