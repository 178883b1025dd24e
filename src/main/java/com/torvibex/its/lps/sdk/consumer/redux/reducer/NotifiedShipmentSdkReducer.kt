/*
 * Translates SDK state updates of the notified-shipment process into the next consumer screen and
 * remembers how the shipment identifier was last entered. reduce checks that the process step is
 * NOTIFIED_SHIPMENT and lets the shared ConnectingStateReducer claim the update first. Otherwise
 * it maps each NotifiedShipmentState to a screen, most of them carrying the shipment number.
 * Whenever the new screen is a GeneralShipmentIdentifierEnteredScreen, it is also stored in
 * currentGeneralShipmentIdentifierEnteredScreen. That stored value later decides whether the user
 * returns to manual entry or to the camera. The validating screens are chosen from the screen
 * currently held by the injected store.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import app.process.model.ProcessStep
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralScreenState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralShipmentIdentifierEnteredScreen
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import com.torvibex.its.lps.sdk.consumer.redux.UseCase
import com.torvibex.its.lps.sdk.consumer.redux.actions.NotifiedShipmentMileSdkAction
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import me.tatarka.redux.Reducer
import me.tatarka.redux.Store
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Handles all the [NotifiedShipmentMileSdkAction] which indicate a change in sdk state.
 */

class NotifiedShipmentSdkReducer(private val store: Store<ConsumerReduxState>,
              private val connectingStateReducer: ConnectingStateReducer): Reducer<NotifiedShipmentMileSdkAction, ConsumerReduxState> {

    private val logger: Logger by lazy { LoggerFactory.getLogger(NotifiedShipmentSdkReducer::class.java) }

    override fun reduce(action: NotifiedShipmentMileSdkAction, state: ConsumerReduxState): ConsumerReduxState {
        ensureValidProcess(action.sdkState.process)

        val nextScreenState = reduceScreenState(state, action.sdkState.processState)

        // The entry mode survives later screens. It is overwritten only when the next screen is
        // itself a GeneralShipmentIdentifierEnteredScreen; otherwise the previous value is carried
        // over, and this copy replaces both fields.
        val newCurrentShipmentIdentificationAwareScreenState = if (nextScreenState is GeneralShipmentIdentifierEnteredScreen) nextScreenState else state.currentGeneralShipmentIdentifierEnteredScreen

        val newState = state.copy(screenState = nextScreenState, currentGeneralShipmentIdentifierEnteredScreen = newCurrentShipmentIdentificationAwareScreenState)

        logger.info("reduceScreenState: previous sdk process state=${action.sdkState.processState}, " +
                " => previous screen=${state.screenState}")
        logger.info("reduceScreenState: with action=$action => nextScreen=${newState.screenState}")

        return newState
    }

    private fun ensureValidProcess(process: ProcessStep) {
        if (process !== ProcessStep.NOTIFIED_SHIPMENT) {
            throw IllegalStateException("Wrong process($process)!")
        }
    }

    private fun reduceScreenState(currentConsumerState: ConsumerReduxState, sdkProcessState: ProcessState): ScreenState {
        // Declared without a value because every branch below either assigns it or throws, so it
        // is always set before the return.
        var nextScreenState : ScreenState
        val connectingScreen = connectingStateReducer.reduceScreenState(sdkProcessState)
        if (connectingScreen != null) {
            nextScreenState = connectingScreen
            return nextScreenState
        }
        when (sdkProcessState) {
            is NotifiedShipmentState.WaitingForShipmentIdentifierEntered -> {
                nextScreenState = reduceWaitingForShipmentIdentifierEntered(currentConsumerState)
            }
            is NotifiedShipmentState.ShipmentIdentifierEnteredAndValidatingShipmentIdentifier -> {
                nextScreenState = reduceShipmentIdentifierEnteredAndValidatingShipmentIdentifier()
            }
            is NotifiedShipmentState.ShipmentIdentifierValidatedNotFound -> {
                nextScreenState = NotifiedShipmentScreenState.ShipmentIdentifierValidatedNotFoundScreen(sdkProcessState.shipmentNumber)
            }
            is NotifiedShipmentState.ShipmentIdentifierValidatedSuccessAndWaitingForLegalChecked -> {
                nextScreenState = NotifiedShipmentScreenState.ShipmentIdentifierValidatedAndWaitingForLegalCheckedScreen(sdkProcessState.shipmentNumber)
            }
            is NotifiedShipmentState.LegalCheckedAndCompartmentOpening -> {
                nextScreenState = NotifiedShipmentScreenState.LegalCheckedAndCompartmentOpeningScreen(sdkProcessState.shipmentNumber)
            }

            is NotifiedShipmentState.CompartmentOpenedAndWaitingForCompartmentClosed -> {
                nextScreenState = NotifiedShipmentScreenState.CompartmentOpenedAndWaitingToCloseScreen(sdkProcessState.shipmentNumber)
            }
            is NotifiedShipmentState.NotifiedIdle -> nextScreenState = GeneralScreenState.Abort
            is NotifiedShipmentState.GoBackState, is NotifiedShipmentState.AbortState -> {
                //The state of the screen won't change
                nextScreenState = currentConsumerState.screenState
            }
            is NotifiedShipmentState.Failure2 -> nextScreenState = ErrorScreenState.GeneralErrorScreen(UseCase.NOTIFIED_SHIPMENT)
            is NotifiedShipmentState.CompartmentFault -> nextScreenState = NotifiedShipmentScreenState.CompartmentOpenedFailedScreen
            is NotifiedShipmentState.CompartmentFaultRetry -> nextScreenState = NotifiedShipmentScreenState.CompartmentClosedFailedScreen
            else -> {
                // Unlisted states, including states of other processes, throw instead of keeping
                // the current screen.
                throw IllegalStateException("SdkProcessState($sdkProcessState) not handled!")
            }
        }
        return nextScreenState
    }

    private fun reduceWaitingForShipmentIdentifierEntered(currentConsumerState: ConsumerReduxState): ScreenState {
        logger.debug("reduceWaitingForShipmentIdentifierEntered: currentScreenState=$currentConsumerState")
        // Example: if the recorded entry screen was manual input, the user returns to manual
        // entry. The number is taken from the current screen when that screen is
        // NotifiedShipmentNumberAware, and is null otherwise. If the recorded screen was scanned,
        // or nothing usable is recorded, the camera permission screen is shown, with a warning
        // logged in the latter case.
        return when (currentConsumerState.currentGeneralShipmentIdentifierEnteredScreen) {
            is GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredManualInput -> {
                NotifiedShipmentScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen((currentConsumerState.screenState as? NotifiedShipmentScreenState.NotifiedShipmentNumberAware)?.shipmentNumber)
            }
            is GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned -> {
                NotifiedShipmentScreenState.RequestingCameraPermissionScreen
            }
            else -> {
                logger.warn("reduceWaitingForShipmentIdentifierEntered: currentScreenState=$currentConsumerState, previousScreenState unknown")
                NotifiedShipmentScreenState.RequestingCameraPermissionScreen
            }
        }
    }

    private fun reduceShipmentIdentifierEnteredAndValidatingShipmentIdentifier(): ScreenState {
        // Reads the store's current screen. Scanning leads to the scanned-validating screen and
        // manual entry leads to the manual-validating screen. Any other current screen throws, so
        // validation must follow one of these two waiting screens.
        return when (store.state.screenState) {
            is NotifiedShipmentScreenState.WaitingForShipmentIdentifierScannedScreen -> {
                NotifiedShipmentScreenState.ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen
            }
            is NotifiedShipmentScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen -> {
                NotifiedShipmentScreenState.ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen
            }
            else -> throw IllegalStateException("ShipmentIdentifierEnteredAndValidatingShipmentIdentifier followed by unknown screen state")
        }
    }
}
