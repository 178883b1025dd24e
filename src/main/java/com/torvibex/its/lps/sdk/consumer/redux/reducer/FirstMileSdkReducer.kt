/*
 * Turns each FirstMile SDK process update into the next consumer screen. reduce first checks that
 * the action belongs to the FirstMile process, then calls reduceScreenState. reduceScreenState
 * defers to ConnectingStateReducer and uses its own FirstMile mapping only when that returns null.
 * Many states map to fixed screens, while the validation steps and the wait for identifier entry
 * depend on the current screen through helpers that throw IllegalStateException when the current
 * screen doesn't fit. reduce also remembers the last GeneralShipmentIdentifierEnteredScreen, so
 * that a later wait for identifier entry can tell scanned input from manual input.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralScreenState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralShipmentIdentifierEnteredScreen
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import com.torvibex.its.lps.sdk.consumer.redux.UseCase
import com.torvibex.its.lps.sdk.consumer.redux.actions.FirstMileSdkAction
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import com.torvibex.welrario.lps.sdk.consumer.states.ShipmentNumberAware
import app.process.model.ProcessStep
import me.tatarka.redux.Reducer
import org.slf4j.LoggerFactory

/**
 * Holds no mutable state of its own: every result is built from the action and the incoming
 * ConsumerReduxState, plus whatever the injected ConnectingStateReducer returns.
 */
class FirstMileSdkReducer(private val connectingStateReducer: ConnectingStateReducer) : Reducer<FirstMileSdkAction, ConsumerReduxState> {

    /**
     * Created lazily, so the logger is looked up on first use rather than at construction.
     */
    private val logger by lazy { LoggerFactory.getLogger(FirstMileSdkReducer::class.java) }

    /**
     * Picks the screen to show when the SDK again waits for an identifier. Only the
     * label-free-box-free and compartment-selection screens look at the remembered entry mode;
     * from any other screen the result is always the camera permission screen.
     */
    private fun reduceWaitingForShipmentIdentifierEntered(currentConsumerState: ConsumerReduxState): ScreenState {
        logger.debug("reduceWaitingForShipmentIdentifierEntered: currentScreenState=$currentConsumerState")


        // Mapping
        return when (currentConsumerState.screenState) {

            is FirstMileScreenState.ShipmentIdentifierLabelFreeBoxFreeScreen,
            is FirstMileScreenState.LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelectedScreen -> {

                // This field is written by reduce here and by the IdentCodeReducers functions
                // whenever their new screen is a GeneralShipmentIdentifierEnteredScreen.
                when (currentConsumerState.currentGeneralShipmentIdentifierEnteredScreen) {

                    // Was Scanned
                    is GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned -> {
                        FirstMileScreenState.RequestingCameraPermissionScreen
                    }

                    // Was manual
                    is GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredManualInput -> {
                        // Precondition: the current screen must implement
                        // FirstMileShipmentNumberAware, otherwise the cast throws
                        // ClassCastException. The manual input screen is reopened with the number
                        // already entered.
                        FirstMileScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen(
                                shipmentNumber = (currentConsumerState.screenState as FirstMileScreenState
                                .FirstMileShipmentNumberAware).shipmentNumber)
                    }

                    else -> {
                        // Covers a null remembered screen and any other subtype, falling back to
                        // scanning via the camera permission request.
                        logger.warn("reduceWaitingForShipmentIdentifierEntered: currentScreenState=$currentConsumerState, previousScreenState unknown")
                        FirstMileScreenState.RequestingCameraPermissionScreen
                    }

                }

            }

            // Ask for Camera permission everywhere else
            else -> FirstMileScreenState.RequestingCameraPermissionScreen
        }
    }

    /**
     * The parameter is not read: Ready always yields LabelFreeNotAvailableScreen.
     */
    private fun reduceLabelFreeStarted(currentScreenState: ScreenState): ScreenState {

        // Screen doesn't matter
        return FirstMileScreenState.LabelFreeNotAvailableScreen

    }

    /**
     * Keeps the input mode when validation starts. The scanned-wait or scanned-invalid screen
     * leads to scanned validation, and the manual-wait or manual-invalid screen leads to manual
     * validation. Any other current screen throws, so this SDK state must follow one of these four
     * screens.
     */
    private fun reduceShipmentIdentifierEnteredAndValidatingShipmentIdentifier(currentScreenState: ScreenState): ScreenState {
        logger.debug("reduceShipmentIdentifierEnteredAndValidatingShipmentIdentifier: currentScreenState=" + currentScreenState)
        return when (currentScreenState) {
            is FirstMileScreenState.WaitingForShipmentIdentifierScannedScreen,
            is FirstMileScreenState.ShipmentIdentifierScannedButInvalidScreen -> FirstMileScreenState.ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen
            is FirstMileScreenState.WaitingForShipmentIdentifierEnteredManuallyScreen,
            is FirstMileScreenState.ShipmentIdentifierEnteredButInvalidScreen -> FirstMileScreenState.ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen
            else -> throw IllegalStateException("ShipmentIdentifierEnteredAndValidatingShipmentIdentifier followed by unknown screen state")
        }
    }

    /**
     * Sends a validating screen to the invalid screen of the same input mode. Example: scanned
     * validating becomes scanned invalid, and the next
     * ShipmentIdentifierEnteredAndLoadingFreeCompartments turns that back into scanned validating
     * through the method above.
     */
    private fun reduceShipmentIdentifierInvalid(currentScreenState: ScreenState): ScreenState {
        return when (currentScreenState) {
            is FirstMileScreenState.ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen -> FirstMileScreenState.ShipmentIdentifierScannedButInvalidScreen
            is FirstMileScreenState.ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen -> FirstMileScreenState.ShipmentIdentifierEnteredButInvalidScreen
            else -> throw IllegalStateException("ShipmentIdentifierInvalid followed by unknown screen state")
        }
    }

    /**
     * Accepted only from either validating screen. The shipment number comes from the SDK state,
     * not from the screen.
     */
    private fun reduceShipmentIdentifierLabelFreeBoxFree(currentScreenState: ScreenState, shipmentNumber: String): ScreenState {
        return when (currentScreenState) {
            is FirstMileScreenState.ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen,
            is FirstMileScreenState.ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen -> FirstMileScreenState.ShipmentIdentifierLabelFreeBoxFreeScreen(shipmentNumber)
            else -> throw IllegalStateException("ShipmentIdentifierInvalid followed by unknown screen state")
        }
    }

    /**
     * Returns the connecting screen if there is one, otherwise maps the FirstMile state. GoBackState,
     * FirstMileThankYouCheckRestart, ChangeCompartmentCompartmentClosed, AbortState, Completed and Idle
     * keep the current screen, and a state not listed throws IllegalStateException.
     */
    private fun reduceScreenState(sdkProcessState: ProcessState, currentConsumerState: ConsumerReduxState): ScreenState {

        // Try the connecting states
        val connectingScreenState = connectingStateReducer.reduceScreenState(sdkProcessState)
        // A non-null connecting screen wins over the FirstMile mapping below, even for FirstMile
        // states.
        if (connectingScreenState != null) {
            return connectingScreenState

        } else {

            // Mapping
            val screenState = when (sdkProcessState) {
                is FirstMileState.GoBackState, is FirstMileState.FirstMileThankYouCheckRestart -> currentConsumerState.copy().screenState
                is FirstMileState.FailedFirstMile -> ErrorScreenState.ConnectionLostScreen
                is FirstMileState.CompartmentsNotAvailable -> FirstMileScreenState.CompartmentsNotAvailableScreen
                is FirstMileState.Started -> FirstMileScreenState.EnsureParcelIsLabeled
                is FirstMileState.WaitingForShipmentIdentifierEntered -> reduceWaitingForShipmentIdentifierEntered(currentConsumerState)
                is FirstMileState.ShipmentIdentifierEnteredAndLoadingFreeCompartments -> reduceShipmentIdentifierEnteredAndValidatingShipmentIdentifier(currentConsumerState.screenState)
                is FirstMileState.Ready -> reduceLabelFreeStarted(currentConsumerState.screenState)
                is FirstMileState.ShipmentIdentifierValidatedLabelFreeBoxFree -> reduceShipmentIdentifierLabelFreeBoxFree(currentConsumerState.screenState, sdkProcessState.shipmentNumber)
                is FirstMileState.FailedShipmentIdentifier -> reduceShipmentIdentifierInvalid(currentConsumerState.screenState)
                is FirstMileState.LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelected -> FirstMileScreenState.LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelectedScreen(sdkProcessState.shipmentNumber, sdkProcessState.compartments)
                is FirstMileState.CompartmentSelectedAndCompartmentOpening -> FirstMileScreenState.CompartmentSelectedAndCompartmentOpeningScreen(sdkProcessState.shipmentNumber, sdkProcessState.compartments, sdkProcessState.openingCompartment)
                is FirstMileState.CompartmentOpenedAndWaitingForCompartmentClosed -> FirstMileScreenState.CompartmentOpenedAndWaitingForCompartmentClosedScreen(sdkProcessState.shipmentNumber, sdkProcessState.openCompartment)
                is FirstMileState.ChangeCompartmentWaitingForDeliverCancelled, is FirstMileState.ChangeCompartmentWaitingForCompartmentClosed -> FirstMileScreenState.ChangeCompartmentWaitingForCompartmentClosedScreen(
                    shipmentNumber = (sdkProcessState as ShipmentNumberAware).shipmentNumber)// The cast is needed as no smart cast applies to two types
                is FirstMileState.ChangeCompartmentCompartmentClosed -> currentConsumerState.screenState // Nothing will happen in the UI
                is FirstMileState.FailedCompartment -> FirstMileScreenState.NoProperCompartmentScreen
                is FirstMileState.Cancelled, is FirstMileState.Paused -> FirstMileScreenState.FirstMileConfirmationCancelledAndWaitingForCompartmentClosedScreen
                is FirstMileState.Finishing -> GeneralScreenState.Abort
                is FirstMileState.CompartmentClosedAndWaitingForFirstMileConfirmation -> FirstMileScreenState.CompartmentClosedAndWaitingForFirstMileConfirmationScreen(shipmentNumber = sdkProcessState.shipmentNumber)
                is FirstMileState.FirstMileConfirmedAndTransferringConfirmation -> FirstMileScreenState.FirstMileConfirmedAndTransferringConfirmationScreen(shipmentNumber = sdkProcessState.shipmentNumber)
                is FirstMileState.FirstMileDeliveryConfirmed -> FirstMileScreenState.FirstMileConfirmedAndPreparingForThankYouScreen
                is FirstMileState.FirstMileThankYou -> FirstMileScreenState.FirstMileThankYouScreen
                is FirstMileState.FirstMileThankYouWaitingForReceiptRequested -> FirstMileScreenState.FirstMileThankYouWaitingScreen(sdkProcessState.finishIntention.mapToFirstMileScreenStateFinishIntention())
                is FirstMileState.FirstMileThankYouAskingForReceipt -> FirstMileScreenState.FirstMileThankYouAskingForReceiptScreen(email = sdkProcessState.email, requestReceipt = sdkProcessState.requestReceipt)
                is FirstMileState.FirstMileThankYouAskingForReceiptWaitingForEmailEntered -> FirstMileScreenState.WaitingForRecipientEnteredScreen(sdkProcessState.email)
                is FirstMileState.FirstMileThankYouAskingForReceiptWaitingForReceiptRequested -> FirstMileScreenState.FirstMileThankYouAskingForReceiptWaitingScreen(email = sdkProcessState.email, finishIntention = sdkProcessState.finishIntention.mapToFirstMileScreenStateFinishIntention())
                is FirstMileState.AbortState -> currentConsumerState.screenState // Nothing will happen in the UI
                is FirstMileState.Completed, is FirstMileState.Idle -> currentConsumerState.screenState
                is FirstMileState.FailedTransfer, is FirstMileState.FailedLoading -> ErrorScreenState.GeneralErrorScreen(UseCase.FIRST_MILE)
                is FirstMileState.CompartmentErrorOpen -> FirstMileScreenState.CompartmentOpenedFailedScreen
                is FirstMileState.CompartmentErrorClose -> FirstMileScreenState.CompartmentClosedFailedScreen
                else -> throw IllegalStateException("SdkProcessState($sdkProcessState) not handled!")
            }
            return screenState
        }
    }

    /**
     * Only the FirstMile process is handled by this reducer
     */
    private fun ensureValidProcess(processStep: ProcessStep) {
        // Rejects actions from any other process before any mapping runs, so a wrong action throws
        // instead of changing the screen.
        if (processStep != ProcessStep.FIRSTMILE)
            throw IllegalStateException("Wrong process(" + processStep + ")!")
    }

    /**
     * Runs in this order: check the process, map the screen, then copy the state.
     */
    override fun reduce(action: FirstMileSdkAction, state: ConsumerReduxState): ConsumerReduxState {
        ensureValidProcess(action.sdkState.process)
        val nextScreenState = reduceScreenState(action.sdkState.processState, state)
        // If the new screen is not a GeneralShipmentIdentifierEnteredScreen, the previously
        // remembered one is kept. The record therefore survives screens in between, such as
        // validation or compartment selection, until a new entry screen replaces it.
        val nextState = state.copy(screenState = nextScreenState,
                currentGeneralShipmentIdentifierEnteredScreen = nextScreenState as? GeneralShipmentIdentifierEnteredScreen
                        ?: state.currentGeneralShipmentIdentifierEnteredScreen)
        // Logged only after the next state is built, so a mapping that throws leaves no info log
        // here.
        logger.info("reduceScreenState: previous sdk process state=" + action.sdkState.processState + ",  => previous screen=" + state.screenState)
        logger.info("reduceScreenState: with action=$action => nextScreen=" + nextState.screenState)
        return nextState
    }

}
