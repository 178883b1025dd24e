/*
 * Three reducers handle how the shipment identifier is entered: choosing manual input, choosing
 * the scanner, and a missing camera. Each one picks the waiting screen of the flow the current
 * screen belongs to, FirstMile or NotifiedShipment. For any other screen it logs a warning and
 * keeps that screen. Each also overwrites the remembered entry screen with the new screen when
 * that is a GeneralShipmentIdentifierEnteredScreen, and with null otherwise. FirstMileSdkReducer
 * reads this value later to choose between the scanner and manual input.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralShipmentIdentifierEnteredScreen
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.redux.actions.CameraNotAvailableAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeBarCodeScannerAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeManualInputAction
import me.tatarka.redux.Reducer
import org.slf4j.LoggerFactory

/**
 * A top-level file has no class to name the logger after, so a fixed string is used.
 */
private val logger by lazy { LoggerFactory.getLogger("IdentCodeReducers") }

/**
 * ShowBarCodeManualInputAction
 */
val showBarCodeManualInputAction = Reducer<ShowBarCodeManualInputAction, ConsumerReduxState> { action, state -> reduceShowBarCodeManualInputAction(action, state) }

private fun reduceShowBarCodeManualInputAction(action: ShowBarCodeManualInputAction, state: ConsumerReduxState): ConsumerReduxState {
    val currentScreenState = state.screenState
    val nextScreen = when (currentScreenState) {
        // Consumer
        is FirstMileScreenState -> FirstMileScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen()
        is NotifiedShipmentScreenState -> NotifiedShipmentScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen()
        else -> {
            logger.warn("ShowBarCodeManualInputAction: Wrong process for state.screenState=" + state.screenState)
            state.screenState
        }
    }
    // There is no fallback here: when the screen is not an entry screen, including the unchanged
    // screen from the else branch, the remembered value becomes null.
    return state.copy(
            screenState = nextScreen,
            currentGeneralShipmentIdentifierEnteredScreen = nextScreen as? GeneralShipmentIdentifierEnteredScreen)
}


/**
 * ShowBarCodeBarCodeScannerAction
 */
val showBarCodeBarCodeScannerAction = Reducer<ShowBarCodeBarCodeScannerAction, ConsumerReduxState> { action, state -> reduceShowBarCodeBarCodeScannerAction(action, state) }

private fun reduceShowBarCodeBarCodeScannerAction(action: ShowBarCodeBarCodeScannerAction, state: ConsumerReduxState): ConsumerReduxState {
    val currentScreenState = state.screenState
    val nextScreen = when (currentScreenState) {
        // Consumer
        is FirstMileScreenState -> FirstMileScreenState.WaitingForShipmentIdentifierScannedScreen
        is NotifiedShipmentScreenState -> NotifiedShipmentScreenState.WaitingForShipmentIdentifierScannedScreen
        else -> {
            logger.warn("ShowBarCodeBarCodeScannerAction: Wrong process for state.screenState=" + state.screenState)
            state.screenState
        }
    }
    return state.copy(
            screenState = nextScreen,
            currentGeneralShipmentIdentifierEnteredScreen = nextScreen as? GeneralShipmentIdentifierEnteredScreen)
}


/**
 * CameraNotAvailableAction
 */
val cameraNotAvailableAction = Reducer<CameraNotAvailableAction, ConsumerReduxState> { action, state -> reduceCameraNotAvailableAction(action, state) }

/**
 * A missing camera leads to the same manual input screens as ShowBarCodeManualInputAction.
 */
private fun reduceCameraNotAvailableAction(action: CameraNotAvailableAction, state: ConsumerReduxState): ConsumerReduxState {
    val currentScreenState = state.screenState
    val nextScreen = when (currentScreenState) {
        // Consumer
        is FirstMileScreenState -> FirstMileScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen()
        is NotifiedShipmentScreenState -> NotifiedShipmentScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen()
        else -> {
            logger.warn("CameraNotAvailableAction: Wrong process for state.screenState=" + state.screenState)
            state.screenState
        }
    }
    // Stores the manual screen as the remembered entry mode when it is an entry screen, so a later
    // return goes to manual input instead of the camera.
    return state.copy(
            screenState = nextScreen,
            currentGeneralShipmentIdentifierEnteredScreen = nextScreen as? GeneralShipmentIdentifierEnteredScreen)
}
