package com.sytara.android.barcode.core

/**
 * ScanFragment asks for availability first and for permission only when a camera exists.
 */
interface CameraService {
    /**
     * Returns true if the system has a camera.
     */
    fun isCameraAvailable(): Boolean

    /**
     * Returns true if the user granted camera permission to the app,
     * otherwise false.
     */
    fun isPermissionGranted(): Boolean

    /**
     * Returns true if the attached camera has a flash, otherwise false.
     */
    fun isCameraFlashAvailable(): Boolean
}
