/*
 * Models the manual shipment-number input screen as three states. Each state carries whether the
 * camera is available, the entered number (if any) and the shared screen state.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input

import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.UiState

/**
 * Every subclass overrides all three properties and passes them on explicitly, so the base
 * defaults are never used. screenState has no default and must always be given.
 */
sealed class ConsumerManualInputBaseUiState(
    open val cameraAvailable: Boolean = false,
    open val shipmentNumber: String? = null,
    open val screenState: ScreenState
) : UiState {
    data class Initial(
        override val cameraAvailable: Boolean,
        override val shipmentNumber: String?,
        override val screenState: ScreenState
    ) : ConsumerManualInputBaseUiState(
        cameraAvailable = cameraAvailable,
        shipmentNumber = shipmentNumber,
        screenState = screenState
    )

    data class WaitingForShipmentIdentifierEntered(
        override val cameraAvailable: Boolean,
        override val shipmentNumber: String?,
        override val screenState: ScreenState
    ) : ConsumerManualInputBaseUiState(
        cameraAvailable = cameraAvailable,
        shipmentNumber = shipmentNumber,
        screenState = screenState
    )

    data class WaitingForShipmentIdentifierValidation(
        override val cameraAvailable: Boolean,
        override val shipmentNumber: String?,
        override val screenState: ScreenState
    ) : ConsumerManualInputBaseUiState(
        cameraAvailable = cameraAvailable,
        shipmentNumber = shipmentNumber,
        screenState = screenState
    )
}
