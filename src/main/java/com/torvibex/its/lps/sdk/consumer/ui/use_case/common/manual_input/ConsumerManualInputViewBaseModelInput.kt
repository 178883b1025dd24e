package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input

/**
 * Inputs shared by the consumer manual input view models.
 */
interface ConsumerManualInputViewBaseModelInput {
    /**
     * To be called when the barcode keyboard button is clicked.
     */
    fun onBarcodeKeyboardButtonClicked()

    /**
     * To be called when the camera button is clicked.
     */
    fun onUserCameraClicked()

    /**
     * To be called when back is pressed.
     */
    fun onBackPressed()

    /**
     * To be called when confirm is clicked with the entered barcode number.
     */
    fun onConfirmClicked(barcodeNumber: String)

    /**
     * To be called when the input for the barcode changes.
     */
    fun onBarcodeValueChanged()
}
