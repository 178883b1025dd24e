package app.scanview.ui

import com.sytara.android.barcode.gallero.ui.ScanView
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.cameratasks.k

class PictureCallback(private val scanView: ScanView, private val cameraView: GalleroCameraView) :
    k() {

    override fun a(image: ByteArray, captureInfo: CaptureInfo) {
        scanView.logger.debug("processPictureTaken")
        // View.post runs pictureTaken on the UI thread; the image bytes are never read here.
        cameraView.post {
            scanView.pictureTaken()
        }
    }
}
