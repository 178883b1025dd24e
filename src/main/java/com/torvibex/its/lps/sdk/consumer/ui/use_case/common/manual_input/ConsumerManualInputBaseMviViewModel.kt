/*
 * Drives a manual shipment-identifier entry screen by mirroring the shared redux state into UI
 * states and turning user intentions into store dispatches. Between onStart and onStop it listens
 * to the state manager. Each screen-state change passes through reduce, which maps the first-mile
 * and notified-shipment flows onto a waiting-for-entry or waiting-for-validation UI state, or
 * emits an error event. A confirm click is checked for its character set, sanitized and validated,
 * then handed to the store by whichever flow the current UI state carries. Text changes enable or
 * disable the confirm button against a minimum length that depends on the flow.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ShipmentNumberAware
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeBarCodeScannerAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeManualInputAction
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import com.torvibex.its.lps.sdk.consumer.ui.common.MviBaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.UiEvent
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.BarCodeValidator.ValidationResult
import com.sytara.android.barcode.core.CameraService

abstract class ConsumerManualInputBaseMviViewModel(
    stateManager: ConsumerStateManager,
    private val cameraService: CameraService,
    private val barCodeValidator: BarCodeValidator,
    private val barCodeSanitizer: BarCodeSanitizer
) : MviBaseViewModel<ConsumerManualInputBaseUiState, UiEvent, ConsumerManualInputBaseUiIntention>(stateManager),
    LifecycleAware {

    /**
     * Kept in one field so that onStart and onStop pass the very same listener object to register
     * and remove.
     */
    private val stateListener: (ConsumerReduxState) -> Unit = this::reduce

    /**
     * Returns null when the current screen state does not implement ShipmentNumberAware.
     */
    private fun getShipmentNumber(): String? = (stateManager.state.screenState as? ShipmentNumberAware)
        ?.shipmentNumber

    private fun onConfirmClicked(barcodeNumber: String) {
        logger.info("onConfirmClicked: $barcodeNumber")

        // Confirm is only honored while the entry state is shown, so a click made while validation
        // is pending is ignored and sends no second dispatch.
        if (uiState.value !is ConsumerManualInputBaseUiState.WaitingForShipmentIdentifierEntered) {
            // cannot confirm barcode
            return
        }
        if (!barCodeSanitizer.isBarcodeCharSetValid(barcodeNumber)) {
            event(ConsumerManualInputBaseUiEvent.Error)
        } else {
            // Stripping happens only after the character-set check has passed, so only inputs made
            // of accepted characters reach the validator.
            val sanitizedBarcode = barCodeSanitizer.removeAllowedSpecialCharacters(barcodeNumber)
            val validateResult = barCodeValidator.isValidBarcodeValue(sanitizedBarcode)
            when (validateResult) {
                is ValidationResult.Invalid -> {
                    event(ConsumerManualInputBaseUiEvent.Error)
                }
                is ValidationResult.Valid,
                is ValidationResult.ValidLabelFreeBoxFree -> {
                    // The first-mile flow receives the whole validation result, while the notified
                    // flow below receives the sanitized string; a given screen state matches at
                    // most one of the two branches.
                    when ((uiState.value as ConsumerManualInputBaseUiState).screenState) {
                        is FirstMileScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen ->
                            stateManager.firstMileDispatchShipmentIdentifier(validateResult)
                        else -> {}
                    }
                    when ((uiState.value as ConsumerManualInputBaseUiState).screenState) {
                        is NotifiedShipmentScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen ->
                            stateManager.notifiedDispatchShipmentDispatchShipmentIdentifier(sanitizedBarcode)
                        else -> {}
                    }
                }
            }
        }
    }


    private fun reduce(state: ConsumerReduxState) {
        logger.info("Consumer state changed: ${state.screenState}.")

        // Camera availability and shipment number are read again on every state change, so each
        // new UI state reflects them as they were at that moment.
        when (state.screenState) {
            is FirstMileScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen,
            is NotifiedShipmentScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen -> {

                this.state(
                    ConsumerManualInputBaseUiState.WaitingForShipmentIdentifierEntered(
                        cameraService.isCameraAvailable(),
                        getShipmentNumber(),
                        state.screenState
                    )
                )
            }

            is NotifiedShipmentScreenState.ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen,
            is FirstMileScreenState.ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen -> {

                this.state(
                    ConsumerManualInputBaseUiState.WaitingForShipmentIdentifierValidation(
                        cameraService.isCameraAvailable(),
                        getShipmentNumber(),
                        state.screenState
                    )
                )
            }

            is FirstMileScreenState.ShipmentIdentifierEnteredButInvalidScreen -> {
                // An invalid first-mile entry surfaces only as a one-off event, and the UI state
                // stays as it was.
                event(ConsumerManualInputBaseUiEvent.Error)
            }
            else -> {
                // other screen states leave the UI unchanged
            }
        }
    }

    private fun setConfirmButtonState(input: CharSequence) {

        // minimum input length required before confirming, depending on the flow
        val shipmentNumberLength = when ((uiState.value as ConsumerManualInputBaseUiState).screenState) {
            is NotifiedShipmentScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen -> 16
            is FirstMileScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen -> 5
            else -> 0
        }

        // In the notified flow, a 15-character input disables the button and a 16-character input
        // enables it. In any screen state outside both flows the minimum is 0, so every input,
        // even an empty one, enables it.
        if (input.length >= shipmentNumberLength) {
            event(ConsumerManualInputBaseUiEvent.ConfirmButtonEnabled)
        } else {
            event(ConsumerManualInputBaseUiEvent.ConfirmButtonDisabled)
        }
    }

    /**
     * The UI state follows the store only between this call and onStop.
     */
    override fun onStart() {
        logger.debug("onStart: Using barCodeValidator=${barCodeValidator.name}")
        stateManager.registerStateListener(stateListener)
    }

    override fun onStop() {
        stateManager.removeStateListener(stateListener)
    }

    /**
     * Computed on each read, and it substitutes an empty string when no shipment number is known,
     * whereas the later UI states keep null.
     */
    override val initialUiState get() =
        ConsumerManualInputBaseUiState.Initial(
            cameraService.isCameraAvailable(),
            getShipmentNumber() ?: "",
            stateManager.state.screenState
        )

    override fun handleUiIntention(uiIntention: ConsumerManualInputBaseUiIntention) {

        when (uiIntention) {
            ConsumerManualInputBaseUiIntention.OnBarcodeKeyboardButtonClicked -> stateManager.dispatch(
                ShowBarCodeManualInputAction
            )
            is ConsumerManualInputBaseUiIntention.OnConfirmClicked -> onConfirmClicked(uiIntention.barcodeNumber)
            // Camera and back both return to the scanner by dispatching the same action.
            ConsumerManualInputBaseUiIntention.OnUserCameraClicked,
            ConsumerManualInputBaseUiIntention.OnBackPressed -> stateManager.dispatch(ShowBarCodeBarCodeScannerAction)
            is ConsumerManualInputBaseUiIntention.OnTextInputChange -> setConfirmButtonState(uiIntention.input)
        }
    }
}
