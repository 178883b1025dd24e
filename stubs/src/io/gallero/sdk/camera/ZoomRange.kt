// Stand-in for the barcode scanner SDK's optical zoom range (the SDK's own classes are not served).
package io.gallero.sdk.camera

data class ZoomRange(val minZoomFactor: Float, val maxZoomFactor: Float)
