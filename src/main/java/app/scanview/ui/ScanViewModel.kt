/*
 * Turns camera barcode detection results into a validated barcode list and exposes screen state
 * and actions through LiveData. Each detection callback stores the valid barcodes in
 * recognizedBarcodes, and a later onPictureTaken hands that list to barcodesCallback and restarts
 * the preview when it is empty. A detection failure clears the list, emits Dismiss and fires
 * failureCallback. Both callbacks are assigned from outside and dropped in onCleared.
 */
package app.scanview.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.mapping.BarcodeScannerHolder
import app.info.util.LazyFactory
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.Barcode
import com.sytara.android.barcode.core.CameraService
import com.sytara.android.barcode.gallero.common.BarCodeFormatMapper
import com.sytara.android.barcode.gallero.common.GalleroResultMapper
import com.sytara.android.barcode.gallero.ui.ScanViewAction
import com.sytara.android.barcode.gallero.ui.ScanViewModelInput
import com.sytara.android.barcode.gallero.ui.ScanViewModelOutput
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import org.slf4j.Logger
import io.gallero.sdk.cameratasks.CaptureResult
import org.slf4j.LoggerFactory

class ScanViewModel(
    private val resultMapper: GalleroResultMapper,
    override val barCodeScannerSdkProvider: BarcodeScannerHolder,
    private val formatMapper: BarCodeFormatMapper,
    private val barCodeValidator: BarCodeValidator,
    private val cameraService: CameraService
) : ViewModel(), ScanViewModelInput, ScanViewModelOutput {

    /**
     * Resolved on first access; the init block reads it, so it is created during construction.
     */
    private val lazyLogger: Lazy<Logger> = LazyFactory.createLazy {
        LoggerFactory.getLogger(this::class.java)
    }
    val logger: Logger get() = lazyLogger.value

    /**
     * Volatile so that a list written by a detection callback is seen by onPictureTaken if that
     * runs on another thread; writes replace the whole list and never mutate it.
     */
    @Volatile
    var recognizedBarcodes: List<Barcode> = emptyList()
    var failureCallback: (() -> Unit)? = null
    var barcodesCallback: ((List<Barcode>) -> Unit)? = null

    /**
     * Flash availability is read from cameraService only once, at construction; later updates copy
     * it forward unchanged.
     */
    private val viewDataLive = MutableLiveData(
        ScanViewData(
            cameraFlashAvailable = cameraService.isCameraFlashAvailable(),
            torchEnabled = false,
            scanningEnabled = true,
        )
    )

    override val viewData: MutableLiveData<ScanViewData>
        get() = viewDataLive

    private val viewActionsLive = MutableLiveData<ScanViewAction>(ScanViewAction.Idle)

    override val viewActions: MutableLiveData<ScanViewAction>
        get() = viewActionsLive

    init {
        logger.info("initScanner: licenseInfo.isValid=${barCodeScannerSdkProvider.barcodeScannerSDK.licenseInfo.isValid()}")
        // Applies SdkConfigModifier to the detector configuration whenever a view model is built.
        barCodeScannerSdkProvider.barcodeDetector.modifyConfig(SdkConfigModifier)
    }

    override fun onCleared() {
        failureCallback = null
        barcodesCallback = null
        super.onCleared()
    }

    /**
     * Only a Success with items replaces recognizedBarcodes; a Success with null or empty items
     * leaves the previous list in place. The result is always false.
     */
    override fun onHandleBarcodeDetection(result: CaptureResult<BarcodeScanningResult, Error>): Boolean {
        when (result) {
            is CaptureResult.Success -> {
                if (result.value?.barcodeItems?.isNotEmpty() == true) {
                    logger.debug("FrameHandlerResult success! result=${result.value}")
                    val barcodes = resultMapper.mapToBarcodes(result.value?.barcodeItems)
                    logger.debug("FrameHandlerResult success! result barcodes=$barcodes")
                    // Keeps barcodes validated as Valid or ValidLabelFreeBoxFree; for example,
                    // three mapped barcodes with one Invalid leave two.
                    val validBarcodes = barcodes.filter {
                        barCodeValidator.isValidBarcode(it).let { validationResult ->
                            when (validationResult) {
                                is BarCodeValidator.ValidationResult.Invalid -> false
                                is BarCodeValidator.ValidationResult.Valid,
                                is BarCodeValidator.ValidationResult.ValidLabelFreeBoxFree -> true

                            }
                        }
                    }
                    recognizedBarcodes = validBarcodes.toList()
                    logger.debug("FrameHandlerResult success! Validated result barcodes=$recognizedBarcodes")
                }
            }

            is CaptureResult.Failure -> {
                // Clearing the list before signalling means a later onPictureTaken reports
                // nothing; Dismiss is set through value, which LiveData requires on the main
                // thread.
                logger.error("FrameHandlerResult failure!", result.error)
                recognizedBarcodes = emptyList()
                viewActionsLive.value = ScanViewAction.Dismiss
                failureCallback?.invoke()
            }
        }
        return false
    }

    /**
     * Reports the last stored list to barcodesCallback, even when it is empty.
     */
    override fun onPictureTaken() {
        logger.info("onPictureTaken: recognizedBarcodes=$recognizedBarcodes")
        barcodesCallback?.invoke(recognizedBarcodes)
        if (recognizedBarcodes.isEmpty()) {
            logger.info("FrameHandlerResult: no valid barcodes found, so proceed")
            // Only with no barcodes does it request a preview restart; otherwise the current
            // action stays unchanged.
            viewActionsLive.value = ScanViewAction.StartPreview
        } else {
            logger.info("FrameHandlerResult: possible valid barcodes found!")
        }
    }

    override fun onScanningEnabled(value: Boolean) {
        logger.info("setScanningEnabled: scanningEnabled=$value")
        viewDataLive.value?.let {
            // A new instance carries the other two flags over; if the current value is null,
            // nothing is emitted.
            viewDataLive.value = ScanViewData(
                cameraFlashAvailable = it.cameraFlashAvailable,
                torchEnabled = it.torchEnabled,
                scanningEnabled = value
            )
        }
    }

    override fun onToggleBarcodeTorchClicked() {
        // Does nothing when the flash is unavailable; the !! throws if viewData has been set to
        // null.
        viewDataLive.value!!.let {
            if (!it.cameraFlashAvailable) {
                return
            }
        }
        // Flips the flag on the existing instance and sets it again, so observers are notified
        // even though they already hold that same object.
        viewDataLive.value = viewDataLive.value?.apply {
            torchEnabled = !torchEnabled
        }
    }
}
