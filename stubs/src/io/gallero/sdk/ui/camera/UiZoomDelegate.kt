// Stand-in for the barcode scanner SDK's UI zoom interface (the SDK's own classes are not served).
package io.gallero.sdk.ui.camera

interface UiZoomDelegate {
    fun setUiZoomLevel(zoomLevel: Float)
}
