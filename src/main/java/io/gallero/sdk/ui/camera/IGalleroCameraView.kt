/*
 * Declares what a camera view offers: tap and continuous focus, flash, orientation locks, and
 * preview start, stop and restart with a fit mode. It also covers picture capture, optical zoom,
 * pinch and touch behaviour, and a post-focus delay. Listeners come in add and remove pairs,
 * except the open callback, which is set as one nullable value. Changing the camera facing through
 * setCameraModule is declared to throw CameraAccessException.
 */
package io.gallero.sdk.ui.camera

import android.hardware.camera2.CameraAccessException
import io.gallero.sdk.camera.BasePictureCallback
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.CameraTakePictureCallback
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.cameratasks.CameraFacing
import io.gallero.sdk.cameratasks.PreviewFitMode

interface IGalleroCameraView {
    fun autoFocus()
    fun continuousFocus()
    fun useFlash(useFlash: Boolean)
    fun isFlashEnabled(): Boolean
    fun lockToPortrait(lockPicture: Boolean)
    fun lockToLandscape(lockPicture: Boolean)
    fun unlockOrientation()
    fun startPreview()
    fun stopPreview()
    fun takePicture(acquireFocus: Boolean)
    /**
     * An overload of takePicture with an extra flag passed alongside the focus request.
     */
    fun takePicture(acquireFocus: Boolean, isCapturedAutomatically: Boolean)
    fun addTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback)
    fun removeTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback)
    fun setOpticalZoomRange(zoomRange: ZoomRange)
    fun setOpticalZoomLevel(zoomLevel: Float)
    fun lockMinFocusDistance(lock: Boolean)
    fun restartPreview()
    fun setPreviewMode(mode: PreviewFitMode)
    fun addPictureCallback(pictureCallback: BasePictureCallback)
    fun removePictureCallback(pictureCallback: BasePictureCallback)
    fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback?)
    fun addCameraStateCallback(cameraStateCallback: CameraStateCallback)
    fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback)
    fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean)
    fun setShutterSound(value: Boolean)
    /**
     * The delay is in milliseconds and is read back through getDelayAfterFocusCompleteMs.
     */
    fun setDelayAfterFocusCompleteMs(delayMs: Long)
    fun getDelayAfterFocusCompleteMs(): Long
    fun usePinchToZoom(usePinchToZoom: Boolean)
    fun addFrameHandler(frameHandler: FrameHandler)
    fun removeFrameHandler(frameHandler: FrameHandler)
    /**
     * Finds an attached frame handler by its class, or returns null when none matches.
     */
    fun <T : FrameHandler?> getAttachedFrameHandler(clazz: Class<T>): T?

    @Throws(CameraAccessException::class)
    fun setCameraModule(cameraModule: CameraFacing?)
}
