// Stand-in for the barcode scanner SDK's take-picture callback (the SDK's own classes are not served).
package io.gallero.sdk.camera

interface CameraTakePictureCallback {
    fun onTakePictureRequested()
    fun onTakePictureCancelled()
}
