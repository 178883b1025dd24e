/*
 * Turns locker events and process-state updates of the notified-shipment process into dispatched
 * actions and handler runs. onLockerEvent maps a locker result, together with the current state,
 * to a success, failure, end or general-error action. onProcessStateUpdate starts the identifier
 * check or the compartment opening when the process enters those states, and it resolves go-back
 * and abort states. Go-back leads to identifier entry only from the not-found or
 * validated-and-waiting states; from any other state it falls through to abort, which dispatches
 * ProcessErrorAction. Every action from here goes out through LpsLockerUtils.dispatchOnMain with
 * the caller's scope.
 */
package app.notified.handler

import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import com.torvibex.welrario.lps.sdk.consumer.states.ShipmentNumberAware
import com.torvibex.welrario.lps.sdk.consumer.states.UseCase
import app.lps.util.LpsLockerUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import parcel.locker.model.LockerResult
import kotlinx.coroutines.CoroutineScope

/**
 * Both handlers are called only from onProcessStateUpdate.
 */
class NotifiedShipmentUseCase (
    private val shipmentIdentifierEnteredAndValidatingShipmentIdentifierHandler: ShipmentIdentifierEnteredHandler,
    private val legalCheckedAndCompartmentOpeningHandler: LegalCheckedAndCompartmentOpeningHandler
): UseCase<ProcessAction, ProcessAction, NotifiedShipmentState> {

    private val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }

    /**
     * Events only count in the state that expects them: a CompartmentOpened outside
     * LegalCheckedAndCompartmentOpening, or a Disconnected outside
     * CompartmentOpenedAndWaitingForCompartmentClosed, dispatches nothing.
     */
    override fun onLockerEvent(
        lockerEvent: LockerResult,
        processState: NotifiedShipmentState,
        coroutineScope: CoroutineScope,
        dispatcher: me.tatarka.redux.Dispatcher<ProcessAction, ProcessAction>
    ) {
        logger.debug("onLockerEvent: lockerEvent=$lockerEvent")
        if(lockerEvent is LockerResult.CompartmentOpened) {
            if(processState is NotifiedShipmentState.LegalCheckedAndCompartmentOpening) {
                LpsLockerUtils.dispatchOnMain(dispatcher, coroutineScope, NotifiedShipmentAction.NotifiedCompartmentOpenSuccessAction(processState.shipmentNumber))
            }
        } else if (lockerEvent is LockerResult.Disconnected) {
            if(processState is NotifiedShipmentState.CompartmentOpenedAndWaitingForCompartmentClosed) {
                LpsLockerUtils.dispatchOnMain(dispatcher, coroutineScope, NotifiedShipmentAction.NotifiedShipmentEndAction)
            }
        } else if (lockerEvent is LockerResult.LockerError) {
            // UndecryptableResponse is tested before the state, so it yields
            // GeneralErrorOccurredAction whatever the state is.
            if (lockerEvent is LockerResult.LockerError.UndecryptableResponse) {
                logger.debug("handleLockerErrorEvents: Emitting GeneralErrorOccurredAction")
                LpsLockerUtils.dispatchOnMain(dispatcher, coroutineScope, NotifiedShipmentAction.GeneralErrorOccurredAction)
            } else {
                // Any other locker error becomes an open failure while opening and a close failure
                // while waiting for closing; in every other state it is dropped.
                if (processState is NotifiedShipmentState.LegalCheckedAndCompartmentOpening) {
                    logger.debug("handleLockerErrorEvents: Emitting CompartmentOpenFailedAction")
                    LpsLockerUtils.dispatchOnMain(dispatcher, coroutineScope, NotifiedShipmentAction.NotifiedCompartmentOpenFailedAction(processState.shipmentNumber))
                } else if (processState is NotifiedShipmentState.CompartmentOpenedAndWaitingForCompartmentClosed) {
                    logger.debug("handleLockerErrorEvents: Emitting CompartmentClosedFailedAction")
                    LpsLockerUtils.dispatchOnMain(dispatcher, coroutineScope, NotifiedShipmentAction.NotifiedCompartmentClosedFailedAction(processState.shipmentNumber))
                }
            }
        }
    }

    /**
     * Work is done on entering a state; states with empty branches trigger nothing from this
     * method.
     */
    override fun onProcessStateUpdate(
        processState: NotifiedShipmentState,
        coroutineScope: CoroutineScope,
        dispatcher: me.tatarka.redux.Dispatcher<ProcessAction, ProcessAction>
    ) {
        logger.debug("onProcessStateUpdate: processState=$processState")
        when(processState) {
            is NotifiedShipmentState.WaitingForShipmentIdentifierEntered -> {
            }
            is NotifiedShipmentState.ShipmentIdentifierValidatedNotFound -> {
            }
            is NotifiedShipmentState.ShipmentIdentifierEnteredAndValidatingShipmentIdentifier -> {
                // The shipment number is passed as the fetch code; the handler launches its check
                // and returns at once.
                shipmentIdentifierEnteredAndValidatingShipmentIdentifierHandler.runWith(
                    coroutineScope, dispatcher, processState.shipmentNumber
                )
            }

            is NotifiedShipmentState.ShipmentIdentifierValidatedSuccessAndWaitingForLegalChecked -> {
            }


            is NotifiedShipmentState.LegalCheckedAndCompartmentOpening -> {
                // The shipment number is again used as the fetch code; if the locker is not
                // connected, the handler itself dispatches the open failure.
                legalCheckedAndCompartmentOpeningHandler.runWith(
                    coroutineScope, dispatcher, processState.shipmentNumber
                )
            }

            is NotifiedShipmentState.CompartmentOpenedAndWaitingForCompartmentClosed -> {
            }

            is NotifiedShipmentState.NotifiedIdle -> {
            }
            is NotifiedShipmentState.GoBackState -> {
                // This branch follows the same rule as onGoBackFrom, but where no target exists it
                // aborts from the previous state instead of only returning false.
                logger.debug("onGoBackFrom: from processState=${processState.previousState.processState}")
                var nextState: NotifiedShipmentState.WaitingForShipmentIdentifierEntered? = null
                if (
                    processState.previousState.processState is NotifiedShipmentState.ShipmentIdentifierValidatedNotFound ||
                    processState.previousState.processState is NotifiedShipmentState.ShipmentIdentifierValidatedSuccessAndWaitingForLegalChecked
                ) {
                    // Example: going back from ShipmentIdentifierValidatedNotFound that carries
                    // number N yields WaitingForShipmentIdentifierEntered(N), so the entered
                    // number is kept; if the previous state is not ShipmentNumberAware, the number
                    // is null.
                    nextState = NotifiedShipmentState.WaitingForShipmentIdentifierEntered((processState.previousState.processState as? ShipmentNumberAware)?.shipmentNumber)
                }
                if(nextState != null) {
                    logger.debug("onGoBackFrom: dispatching GoBackToAction next processState=$nextState")
                    LpsLockerUtils.dispatchOnMain(dispatcher, coroutineScope, NotifiedShipmentAction.GoBackToAction(nextState))
                }
                // Without a state to go back to, the process is aborted instead
                val doAbort = nextState == null
                if (doAbort) {
                    onAbortFrom(processState.previousState.processState, coroutineScope, dispatcher)
                }
            }

            is NotifiedShipmentState.CompartmentFault -> {
            }

            is NotifiedShipmentState.CompartmentFaultRetry -> {
            }

            is NotifiedShipmentState.Failure2 -> {
            }

            is NotifiedShipmentState.AbortState -> {
                // The state that was left, not the AbortState itself, is handed to onAbortFrom.
                onAbortFrom(processState.previousState.processState, coroutineScope, dispatcher)
            }
        }
    }

    /**
     * Every abort ends in the same ProcessErrorAction; abortFrom is only logged.
     */
    override fun onAbortFrom(abortFrom: ProcessState, coroutineScope: CoroutineScope, dispatcher: me.tatarka.redux.Dispatcher<ProcessAction, ProcessAction>) {
        logger.debug("onAbortFrom: from processState=$abortFrom")
        LpsLockerUtils.dispatchOnMain(dispatcher, coroutineScope, ProcessAction.ProcessErrorAction)
    }

    /**
     * Returns true only when it has dispatched GoBackToAction; false tells the caller that no
     * go-back target exists, and nothing is dispatched in that case.
     */
    override fun onGoBackFrom(goBackFrom: ProcessState, coroutineScope: CoroutineScope, dispatcher: me.tatarka.redux.Dispatcher<ProcessAction, ProcessAction>): Boolean {
        logger.debug("onGoBackFrom: from processState=$goBackFrom")
        var nextState: NotifiedShipmentState.WaitingForShipmentIdentifierEntered? = null
        if (
            goBackFrom is NotifiedShipmentState.ShipmentIdentifierValidatedNotFound ||
            goBackFrom is NotifiedShipmentState.ShipmentIdentifierValidatedSuccessAndWaitingForLegalChecked
        ) {
            nextState = NotifiedShipmentState.WaitingForShipmentIdentifierEntered((goBackFrom as? ShipmentNumberAware)?.shipmentNumber)
        }
        if(nextState != null) {
            logger.debug("onGoBackFrom: dispatching GoBackToAction next processState=$nextState")
            LpsLockerUtils.dispatchOnMain(dispatcher, coroutineScope, NotifiedShipmentAction.GoBackToAction(nextState))
        }
        return nextState != null
    }

}
