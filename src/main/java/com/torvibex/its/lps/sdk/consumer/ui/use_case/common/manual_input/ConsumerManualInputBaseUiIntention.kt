/*
 * Lists the user actions that the manual-input view model handles. The two data classes carry the
 * typed barcode on confirm and the current text on each edit, and the other intentions carry
 * nothing.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input

import com.torvibex.its.lps.sdk.consumer.ui.common.UiIntention

sealed interface ConsumerManualInputBaseUiIntention : UiIntention {
    object OnBarcodeKeyboardButtonClicked : ConsumerManualInputBaseUiIntention
    data class OnConfirmClicked(val barcodeNumber: String) : ConsumerManualInputBaseUiIntention
    object OnUserCameraClicked : ConsumerManualInputBaseUiIntention
    object OnBackPressed : ConsumerManualInputBaseUiIntention
    data class OnTextInputChange(val input: CharSequence) : ConsumerManualInputBaseUiIntention
}
