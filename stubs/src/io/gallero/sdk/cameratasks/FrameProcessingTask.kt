// Stand-in for the barcode scanner SDK's frame dispatch task (the SDK's own classes are not
// served): hands one preview frame to every attached frame handler on the dispatcher thread, then
// queues the task that releases the frame.
package io.gallero.sdk.cameratasks

import io.gallero.sdk.camera.CameraView
import java.util.concurrent.atomic.AtomicBoolean

class FrameProcessingTask(private val owner: CameraView.PreviewFrameBuffer, private val data: ByteArray) : Runnable {
    override fun run() {
        val handled = AtomicBoolean(false)
        val handlers = synchronized(owner.frameHandlers) { owner.frameHandlers.toList() }
        for (handler in handlers) {
            owner.frameExecutor.execute(
                FrameHandlingTask(
                    owner, handled, handler, data, owner.previewWidth, owner.previewHeight,
                    owner.cameraView.displayOrientation, null, null
                )
            )
        }
        owner.submitFrame(data, handled)
    }
}
