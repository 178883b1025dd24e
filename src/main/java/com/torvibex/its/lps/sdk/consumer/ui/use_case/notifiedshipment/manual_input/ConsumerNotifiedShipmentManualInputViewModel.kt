/*
 * Adds no members of its own. It passes the state manager, camera service, barcode validator and
 * sanitizer straight to the shared manual-input MVI view model, giving the notified-shipment
 * fragment a distinct class to bind.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input.ConsumerManualInputBaseMviViewModel
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.CameraService

class ConsumerNotifiedShipmentManualInputViewModel(
    stateManager: ConsumerStateManager,
    cameraService: CameraService,
    barCodeValidator: BarCodeValidator,
    barCodeSanitizer: BarCodeSanitizer
) : ConsumerManualInputBaseMviViewModel(stateManager, cameraService, barCodeValidator,
        barCodeSanitizer)
