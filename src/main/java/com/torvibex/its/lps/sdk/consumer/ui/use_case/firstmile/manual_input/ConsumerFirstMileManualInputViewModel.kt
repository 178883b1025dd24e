/*
 * Gives first mile its own view model type by passing all four dependencies unchanged to
 * ConsumerManualInputBaseMviViewModel; it overrides nothing, so its behavior comes entirely from
 * the base class.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input.ConsumerManualInputBaseMviViewModel
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.CameraService

/**
 * A distinct class lets ConsumerFirstMileManualInputFragment ask for this type by its class
 * reference.
 */
class ConsumerFirstMileManualInputViewModel(
    stateManager: ConsumerStateManager,
    cameraService: CameraService,
    barCodeValidator: BarCodeValidator,
    barCodeSanitizer: BarCodeSanitizer,
): ConsumerManualInputBaseMviViewModel(
    stateManager = stateManager,
    cameraService = cameraService,
    barCodeValidator = barCodeValidator,
    barCodeSanitizer = barCodeSanitizer,
)
