package io.gallero.sdk.camera

/**
 * Interface for a camera open callbacks
 */
fun interface CameraOpenCallback {

    /**
     * called when camera is opened
     */
    fun onCameraOpened()

    /**
     * As const, this value is inlined into callers when they compile.
     */
    companion object {
        const val defaultValue = 0
    }
}
