/*
 * Drives the last-mile pickup flow by reacting to locker events and state changes with
 * LastMileAction or ProcessAction dispatches. State updates hand the work to
 * LastMileStartedHandler, which loads or refreshes the shipments, and to
 * ShipmentSelectedAndCompartmentOpeningHandler, which opens a compartment. Locker events move the
 * flow on only when they arrive in the matching state, and errors are mapped by
 * handleLockerErrorEvents. GoBackState and AbortState both lead to onAbortFrom. There the flow
 * either keeps the shipments that are left or reports a process error.
 */
package app.lastmile.handler

import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import com.torvibex.welrario.lps.sdk.consumer.states.UseCase
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as a_2
import org.slf4j.LoggerFactory
import parcel.locker.model.LockerResult

class LastMileUseCase(
    private val lastMileStartedHandler: LastMileStartedHandler,
    private val shipmentSelectedAndCompartmentOpeningHandler: ShipmentSelectedAndCompartmentOpeningHandler
) : UseCase<ProcessAction, ProcessAction, LastMileState> {
    private val logger by lazy { LoggerFactory.getLogger(javaClass) }

    /**
     * Branches are checked in order, so UndecryptableResponse gives GeneralErrorOccurredAction in
     * any state. Other errors are reported only while a compartment is opening (open failed) or is
     * waiting to close (close failed), and they carry that state's globalParcelId. In every other
     * state nothing is dispatched.
     */
    private fun handleLockerErrorEvents(
        lockerError: LockerResult.LockerError,
        processState: LastMileState,
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>
    ) {
        when {
            lockerError is LockerResult.LockerError.UndecryptableResponse -> {
                logger.debug("handleLockerErrorEvents: Emitting GeneralErrorOccurredAction")
                LpsLockerUtils.dispatchOnMain(
                    dispatcher,
                    coroutineScope,
                    LastMileAction.GeneralErrorOccurredAction
                )
            }
            processState is LastMileState.ShipmentSelectedAndCompartmentOpening -> {
                logger.debug("handleLockerErrorEvents: Emitting CompartmentOpenFailedAction")
                LpsLockerUtils.dispatchOnMain(
                    dispatcher,
                    coroutineScope,
                    LastMileAction.LastMileCompartmentOpenFailedAction(
                        globalParcelId = processState.globalParcelId
                    )
                )
            }
            processState is LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed -> {
                logger.debug("handleLockerErrorEvents: Emitting CompartmentClosedFailedAction")
                LpsLockerUtils.dispatchOnMain(
                    dispatcher,
                    coroutineScope,
                    LastMileAction.LastMileCompartmentClosedFailedAction(
                        globalParcelId = processState.globalParcelId
                    )
                )
            }
        }
    }

    /**
     * Events count only in the matching state. A CompartmentOpened outside
     * ShipmentSelectedAndCompartmentOpening, or a Disconnected outside
     * CompartmentOpenedAndWaitingForCompartmentClosed, dispatches nothing, and any other event
     * type is only logged.
     */
    override fun onLockerEvent(
        lockerEvent: LockerResult,
        processState: LastMileState,
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>
    ) {
        logger.debug("onLockerEvent: lockerEvent=$lockerEvent")
        when {
            lockerEvent is LockerResult.CompartmentOpened -> {
                // The opened parcel's id comes from the state, not from the event.
                if (processState is LastMileState.ShipmentSelectedAndCompartmentOpening) {
                    LpsLockerUtils.dispatchOnMain(
                        dispatcher,
                        coroutineScope,
                        LastMileAction.ShipmentSelectedCompartmentIsOpenAction(
                            globalParcelId = processState.globalParcelId
                        )
                    )
                }
            }
            lockerEvent is LockerResult.Disconnected -> {
                // A disconnect while the opened compartment waits to close moves the flow on with
                // WaitingLastMileAction.
                if (processState is LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed) {
                    LpsLockerUtils.dispatchOnMain(
                        dispatcher,
                        coroutineScope,
                        LastMileAction.WaitingLastMileAction
                    )
                }
            }
            lockerEvent is LockerResult.LockerError -> {
                handleLockerErrorEvents(
                    lockerEvent,
                    processState,
                    coroutineScope,
                    dispatcher
                )
            }
        }
    }

    /**
     * Runs the side effect that belongs to each new state; states with empty branches only wait
     * for a locker event or another action.
     */
    override fun onProcessStateUpdate(
        processState: LastMileState,
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>
    ) {
        logger.debug("onProcessStateUpdate: processState=$processState")
        when (processState) {
            is LastMileState.Idle -> {
                // Idle starts a fresh load with no known list to show as loading.
                lastMileStartedHandler.runWith(coroutineScope, dispatcher, emptyList())
            }
            is LastMileState.WaitingForShipmentSelected -> { }
            is LastMileState.ShipmentSelectedAndCompartmentOpening -> {
                // The open is only requested here; a later CompartmentOpened locker event in this
                // same state advances the flow in onLockerEvent.
                shipmentSelectedAndCompartmentOpeningHandler.runWith(
                    coroutineScope,
                    dispatcher,
                    processState.globalParcelId
                )
            }
            is LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed -> { }
            is LastMileState.CompartmentClosedAndWaitingForShipmentsUpdate -> {
                // After a compartment closes, the state's shipments are re-published as loading
                // while the locker's parcels are fetched again.
                lastMileStartedHandler.runWith(coroutineScope, dispatcher, processState.shipments)
            }
            is LastMileState.LastMileIdle -> { }
            is LastMileState.GoBackState -> {
                // Go-back is handled like an abort and uses the state that was active before it.
                logger.debug("onGoBackFrom: from processState=${processState.previousState.processState}")
                onAbortFrom(
                    abortFrom = processState.previousState.processState,
                    coroutineScope = coroutineScope,
                    dispatcher = dispatcher
                )
            }
            is LastMileState.AbortState -> {
                onAbortFrom(
                    abortFrom = processState.previousState.processState,
                    coroutineScope = coroutineScope,
                    dispatcher = dispatcher
                )
            }
            is LastMileState.Failure2 -> { }
            is LastMileState.CompartmentFaultRetry -> { }
            is LastMileState.CompartmentFault -> { }
        }
    }

    /**
     * Example: aborting from the compartment-open state with shipments 1, 2 and 3 while parcel 2
     * is open dispatches CompartmentClosedAndWaitingForShipmentsUpdateAction with 1 and 3. With
     * one shipment or none, or from any other state, it dispatches ProcessErrorAction.
     */
    override fun onAbortFrom(
        abortFrom: ProcessState,
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>
    ) {
        logger.debug("onAbortFrom: from processState=$abortFrom")
        if (abortFrom is LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed) {
            logger.debug("onAbortFrom: from processState=CompartmentOpenedAndWaitingForCompartmentClosed with remainingShipments=${abortFrom.shipments.size}")
            // The size is checked before filtering, so a single shipment always leads to
            // ProcessErrorAction, whether or not it matches the open parcel.
            if (abortFrom.shipments.size > 1) {
                // Every shipment with the open parcel's globalParcelId is removed, not only the
                // first.
                val remainingShipments = abortFrom.shipments.filter {
                    it.globalParcelId != abortFrom.globalParcelId
                }
                logger.debug("Emitting UpdateShipmentsListAction with remainingShipments=$remainingShipments")
                LpsLockerUtils.dispatchOnMain(
                    dispatcher,
                    coroutineScope,
                    LastMileAction.CompartmentClosedAndWaitingForShipmentsUpdateAction(
                        remainingShipments = remainingShipments
                    )
                )
            } else {
                logger.debug("Emitting UpdateShipmentsListAction with remainingShipments=0 -> Dispatching DisconnectingStartedAction")
                LpsLockerUtils.dispatchOnMain(
                    dispatcher,
                    coroutineScope,
                    ProcessAction.ProcessErrorAction
                )
            }
        } else {
            LpsLockerUtils.dispatchOnMain(
                dispatcher,
                coroutineScope,
                ProcessAction.ProcessErrorAction
            )
        }
    }

    /**
     * Logs and returns false for every state. GoBackState values reaching onProcessStateUpdate are
     * sent to onAbortFrom instead.
     */
    override fun onGoBackFrom(
        goBackFrom: ProcessState,
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>
    ): Boolean {
        logger.debug("onGoBackFrom: from processState=$goBackFrom")
        return false
    }
}
