/*
 * Translates SDK state updates of the last-mile process into the next consumer screen. reduce
 * checks that the process step is LASTMILE. reduceScreenState then offers the SDK state to the
 * shared ConnectingStateReducer and uses its screen when it returns one; otherwise a when over
 * LastMileState picks the screen. Three branches depend on the screen that is currently shown,
 * which they read from the injected store rather than from the state argument of reduce. This lets
 * the opening and opened screens follow the multi- or single-shipment path chosen when the
 * shipment list was shown. The result replaces only screenState in a copy of the state.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import app.process.model.ProcessStep
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralScreenState
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import com.torvibex.its.lps.sdk.consumer.redux.UseCase
import com.torvibex.its.lps.sdk.consumer.redux.actions.LastMileSdkAction
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import me.tatarka.redux.Reducer
import me.tatarka.redux.Store
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Handles all the [LastMileSdkAction] which indicate a change in sdk state.
 */

class LastMileSdkReducer(private val store: Store<ConsumerReduxState>,
              private val connectingStateReducer: ConnectingStateReducer): Reducer<LastMileSdkAction, ConsumerReduxState> {

    private val logger: Logger by lazy { LoggerFactory.getLogger(LastMileSdkReducer::class.java) }

    override fun reduce(action: LastMileSdkAction, state: ConsumerReduxState): ConsumerReduxState {
        ensureValidProcess(action.sdkState.process)

        val nextScreenState = reduceScreenState(state.screenState, action.sdkState.processState)

        val newState = state.copy(screenState = nextScreenState)

        logger.info("reduceScreenState: previous sdk process state=${action.sdkState.processState}, " +
                " => previous screen=${state.screenState}")
        logger.info("reduceScreenState: with action=$action => nextScreen=${newState.screenState}")

        return newState
    }

    private fun ensureValidProcess(process: ProcessStep) {
        if (process !== ProcessStep.LASTMILE) {
            throw IllegalStateException("Wrong process($process)!")
        }
    }

    private fun reduceScreenState(currentScreenState: ScreenState, sdkProcessState: ProcessState): ScreenState {
        var nextScreenState = currentScreenState
        // A non-null connecting screen takes precedence over every last-mile branch below. The
        // same check is made in NotifiedShipmentSdkReducer, so connection states map the same way
        // in both processes.
        val connectingScreen = connectingStateReducer.reduceScreenState(sdkProcessState)
        if (connectingScreen != null) {
            nextScreenState = connectingScreen
            return nextScreenState
        }
        when (sdkProcessState) {
            is LastMileState.Idle -> {
                // do nothing
            }
            is LastMileState.WaitingForShipmentSelected ->  {
                nextScreenState = reduceWaitingForShipmentSelected(sdkProcessState)
            }
            is LastMileState.ShipmentSelectedAndCompartmentOpening -> {
                nextScreenState = reduceShipmentSelectedAndCompartmentOpening(sdkProcessState)
            }
            is LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed -> {
                nextScreenState = reduceCompartmentOpenedAndWaitingForCompartmentClosed(sdkProcessState)
            }
            is LastMileState.CompartmentClosedAndWaitingForShipmentsUpdate -> {
                // do nothing
            }
            is LastMileState.LastMileIdle -> nextScreenState = GeneralScreenState.Abort
            is LastMileState.GoBackState, is LastMileState.AbortState -> {
                // do nothing
            }
            is LastMileState.Failure2 -> nextScreenState = ErrorScreenState.GeneralErrorScreen(UseCase.LAST_MILE)
            is LastMileState.CompartmentFault -> nextScreenState = LastMileScreenState.CompartmentOpenedFailedScreen
            is LastMileState.CompartmentFaultRetry -> nextScreenState = LastMileScreenState.CompartmentClosedFailedScreen
            else -> {
                // Any LastMileState not listed above, or a state from another process, throws
                // instead of keeping the current screen.
                throw IllegalStateException("SdkProcessState($sdkProcessState) not handled!")
            }
        }
        // Idle, CompartmentClosedAndWaitingForShipmentsUpdate, GoBackState and AbortState reach
        // this point with the current screen left untouched.
        return nextScreenState
    }

    private fun reduceWaitingForShipmentSelected(waitingForShipmentSelected: LastMileState.WaitingForShipmentSelected): LastMileScreenState {
        // True whenever the store currently shows any LastMileScreenState, whichever last-mile
        // screen it is.
        val shouldBeAfterOpeningAndClosing = store.state.screenState is LastMileScreenState
        // Example: one shipment on a screen outside the last-mile flow gives the single-shipment
        // screen. One shipment while a last-mile screen is shown, or two or more shipments, gives
        // the list screen with its loading flag. On the single path, single() throws if the list
        // is empty.
        return if (waitingForShipmentSelected.shipments.size > 1 || shouldBeAfterOpeningAndClosing) {
            LastMileScreenState.WaitingForShipmentSelectedScreen(waitingForShipmentSelected.shipments, waitingForShipmentSelected.isLoading)
        } else {
            LastMileScreenState.WaitingForSingleShipmentSelectedScreen(shipment = waitingForShipmentSelected.shipments.single())
        }
    }

    private fun reduceShipmentSelectedAndCompartmentOpening(shipmentSelectedAndCompartmentOpening: LastMileState.ShipmentSelectedAndCompartmentOpening): LastMileScreenState {
        // The next screen mirrors the current one. The list screen leads to the list opening
        // screen, tagged with the parcel id being opened, and the single screen leads to the
        // single opening screen. Any other current screen throws.
        val nextScreenState =
        when(store.state.screenState) {
            is LastMileScreenState.WaitingForShipmentSelectedScreen -> LastMileScreenState.ShipmentCompartmentOpeningScreen(shipments = shipmentSelectedAndCompartmentOpening.shipments, compartmentOpeningForGlobalParcelId = shipmentSelectedAndCompartmentOpening.globalParcelId)
            is LastMileScreenState.WaitingForSingleShipmentSelectedScreen -> LastMileScreenState.SingleShipmentCompartmentOpeningScreen(shipment = shipmentSelectedAndCompartmentOpening.shipments.single())
            else -> throw IllegalStateException("reduceShipmentSelectedAndCompartmentOpening: No handling for current state ${store.state.screenState} ")
        }
        return nextScreenState
    }

    private fun reduceCompartmentOpenedAndWaitingForCompartmentClosed(compartmentOpenedAndWaitingForCompartmentClosed: LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed): LastMileScreenState {
        // Same pairing one step later: each opening screen maps to its own opened-and-waiting
        // screen. A flow started on the single path therefore stays single, and single() throws if
        // the SDK now reports anything other than exactly one shipment.
        val nextScreenState =
        when(store.state.screenState) {
            is LastMileScreenState.ShipmentCompartmentOpeningScreen -> LastMileScreenState.CompartmentOpenedAndWaitingToCloseScreen(shipments = compartmentOpenedAndWaitingForCompartmentClosed.shipments, compartmentOpenForGlobalParcelId = compartmentOpenedAndWaitingForCompartmentClosed.globalParcelId)
            is LastMileScreenState.SingleShipmentCompartmentOpeningScreen -> LastMileScreenState.SingleShipmentCompartmentOpenedAndWaitingToCloseScreen(shipment = compartmentOpenedAndWaitingForCompartmentClosed.shipments.single())
            else -> throw IllegalStateException("reduceCompartmentOpenedAndWaitingForCompartmentClosed: No handling for current state ${store.state.screenState} ")
        }
        return nextScreenState
    }
}
