/*
 * When the camera captures a picture, logs it and posts onPictureTaken to the scan view's view
 * model on the camera view's thread, ignoring the image bytes and capture info.
 */
package app.scanview.ui

import com.sytara.android.barcode.gallero.ui.ScanView
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.cameratasks.AbstractPictureCallback

class PictureCallback(private val scanView: ScanView, private val cameraView: GalleroCameraView) :
    AbstractPictureCallback() {

    override fun onImageCaptured(image: ByteArray, captureInfo: CaptureInfo) {
        scanView.logger.debug("processPictureTaken")
        cameraView.post {
            scanView.viewModel.onPictureTaken()
        }
    }
}
