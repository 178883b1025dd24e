// Stand-in for the barcode scanner SDK's preview buffer interface (the SDK's own classes are not served).
package io.gallero.sdk.camera

interface PreviewBuffer {
    fun addFrameHandler(frameHandler: FrameHandler)
    fun removeFrameHandler(frameHandler: FrameHandler)
    fun <T : FrameHandler?> getAttachedFrameHandler(clazz: Class<T>): T?
}
