// Stand-in for the barcode scanner SDK's camera state callback (the SDK's own classes are not served).
package io.gallero.sdk.camera

interface CameraStateCallback {
    fun onPause()
    fun onResume()
}
