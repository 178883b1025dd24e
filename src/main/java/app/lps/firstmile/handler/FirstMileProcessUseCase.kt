/*
 * Turns locker events and first-mile process state changes into redux actions for a parcel
 * locker's first-mile flow, where a shipment is handed in through a compartment. onLockerEvent
 * pairs each locker result with the current state to choose at most one follow-up, and
 * onProcessStateUpdate starts the injected handler for each state that needs work. Handlers run as
 * launched coroutines or through their own runWith, and all results go back through the same
 * dispatcher. Back and abort requests go through onGoBackFrom, which falls back to onAbortFrom
 * when it finds no earlier state.
 */
package app.lps.firstmile.handler

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.model.EnteredShipmentIdentifier
import com.torvibex.welrario.lps.sdk.consumer.model.LockerUserReceiptData
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileFinishIntentionAware
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState
import com.torvibex.welrario.lps.sdk.consumer.states.ShipmentNumberAware
import com.torvibex.welrario.lps.sdk.consumer.states.UseCase
import parcel.locker.model.LockerResult
import me.tatarka.redux.Dispatcher as ActionDispatcher
import app.lps.util.dispatchOnMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

/**
 * Holds one injected handler per active first-mile step; each handler is used only for its
 * lockerService, its logger, its runWith or its store, and the real work runs in the coroutine
 * classes launched below.
 */
class FirstMileProcessUseCase(
    private val firstMileStartedHandler: FirstMileCompartmentDispatcher,
    private val shipmentIdentifierEnteredAndLoadingFreeCompartmentsHandler: ShipmentIdentifierEnteredHandler,
    private val compartmentSelectedAndCompartmentOpeningHandler: CompartmentSelectedHandler,
    private val firstMileConfirmationCancelledAndWaitingForCompartmentClosedHandler: FirstMileConfirmationCancelledHandler,
    private val changeCompartmentWaitingForDeliverCancelledHandler: ChangeCompartmentWaitingCancelledHandler,
    private val firstMilePrepareForThankYouHandler: FirstMileReduxStoreHolder,
    private val firstMileRequestReceiptHandler: FirstMileRequestReceiptHandler,
    private val firstMileConfirmedAndTransferringConfirmationHandler: FirstMileConfirmedAndTransferringHandler,
    private val firstMileConfirmedAndTransferringConfirmationDoneHandler: FirstMileReceiptHookHolder
) : UseCase<ProcessAction, ProcessAction, FirstMileState> {

    /**
     * Lazy, so the logger is created on first use and named after the runtime class.
     */
    private val logger by lazy { LoggerFactory.getLogger(javaClass) }

    /**
     * Builds a nullable lambda from the pair (event, state) and runs it once at the end. A null
     * lambda means the event is ignored in this state, so an event arriving in an unexpected state
     * is dropped rather than failing.
     */
    override fun onLockerEvent(
        lockerEvent: LockerResult,
        state: FirstMileState,
        scope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
    ) {
        logger.debug("onLockerEvent: lockerEvent=$lockerEvent")
        // Inside each branch the inner braces are a lambda literal, not a block; nothing in them
        // runs until the invoke below, so the when only selects work and has no side effects.
        val dispatch = when (lockerEvent) {
            is LockerResult.CompartmentOpened -> {
                // A CompartmentOpened event in any other state yields null; the shipment number
                // and opening compartment are taken from the opening state and carried into the
                // opened-and-waiting action.
                val actualState = state as? FirstMileState.CompartmentSelectedAndCompartmentOpening
                if (actualState != null) {
                    {
                        logger.debug("Emitting CompartmentOpenedAndWaitingForCompartmentClosedAction")
                        dispatcher.dispatchOnMain(
                            scope,
                            FirstMileAction.CompartmentOpenedAndWaitingForCompartmentClosedAction(
                                identifier = actualState.shipmentNumber,
                                openCompartment = actualState.openingCompartment
                            )
                        )
                    }
                } else {
                    null
                }
            }
            is LockerResult.Disconnected -> {
                // Disconnected is mapped for four states only: opened-and-waiting moves on to
                // waiting for confirmation, Cancelled completes the first mile, the
                // change-compartment wait reports the compartment closed, and Paused raises a
                // process error. Every other state ignores it.
                when (state) {
                    is FirstMileState.CompartmentOpenedAndWaitingForCompartmentClosed -> {
                        {
                            logger.debug("Emitting CompartmentClosedAndWaitingForConfirmationAction")
                            dispatcher.dispatchOnMain(
                                scope,
                                FirstMileAction.CompartmentClosedAndWaitingForConfirmationAction(
                                    identifier = state.shipmentNumber,
                                    openCompartment = state.openCompartment
                                )
                            )
                        }
                    }
                    is FirstMileState.Cancelled -> {
                        {
                            logger.debug("Emitting FirstMileFinishedAction")
                            dispatcher.dispatchOnMain(scope, FirstMileAction.CompleteFirstMileAction)
                        }
                    }
                    is FirstMileState.ChangeCompartmentWaitingForCompartmentClosed -> {
                        {
                            logger.debug("Emitting ChangeCompartmentCompartmentClosedAction")
                            dispatcher.dispatchOnMain(
                                coroutineScope = scope,
                                action = FirstMileAction.ChangeCompartmentCompartmentClosedAction(
                                    identifier = state.shipmentNumber
                                )
                            )
                        }
                    }
                    is FirstMileState.Paused -> {
                        {
                            logger.debug("Emitting DisconnectingStartedAction")
                            // This branch dispatches a generic ProcessAction, not a
                            // FirstMileAction, so the error is handled at process level.
                            dispatcher.dispatchOnMain(scope, ProcessAction.ProcessErrorAction)
                        }
                    }
                    else -> null
                }
            }
            is LockerResult.Idle -> {
                // Idle only matters while a compartment change waits for the delivery cancel;
                // there it moves on to waiting for that compartment to close, keeping the same
                // shipment number.
                val actualState = state as? FirstMileState.ChangeCompartmentWaitingForDeliverCancelled
                if (actualState != null) {
                    {
                        logger.debug("Emitting ChangeCompartmentWaitingForCompartmentClosedAction")
                        dispatcher.dispatchOnMain(
                            scope,
                            FirstMileAction.ChangeCompartmentWaitingForCompartmentClosedAction(
                                actualState.shipmentNumber
                            )
                        )
                    }
                } else {
                    null
                }
            }
            is LockerResult.FirstMileCommitted -> {
                // A commit result is acted on only while the confirmation is being transferred; a
                // late or duplicate commit in any other state is dropped.
                if (state is FirstMileState.FirstMileConfirmedAndTransferringConfirmation) {
                    {
                        logger.debug("Notify listener about FirstMile finished for shipment")
                        val receiptHookHandler = firstMileConfirmedAndTransferringConfirmationDoneHandler
                        // Identcode, locker UUID and compartment are read from the event here, so
                        // the coroutine below captures plain values rather than the event.
                        val identcode = lockerEvent.identcode
                        val lockerUuid = lockerEvent.lockerUuid
                        val compartmentNumber = lockerEvent.compartment
                        // Logs through the holder's own logger, so the entry shows up under that
                        // holder's logger name.
                        receiptHookHandler.logger.debug("runWith: Calling firstMileReceiptHook")
                        // The receipt hook coroutine is launched on Dispatchers.Main and gets the
                        // scope, the holder and the three event values.
                        val job = scope.launch(Dispatchers.Main) {
                            FirstMileConfirmationDoneCoroutine(scope, receiptHookHandler, identcode, lockerUuid, compartmentNumber).run()
                        }
                        // invokeOnCompletion runs DeliveryConfirmedDispatch once the job ends,
                        // whether it completed, failed or was cancelled, so the follow-up dispatch
                        // always comes after the hook coroutine and never in parallel with it.
                        job.invokeOnCompletion(DeliveryConfirmedDispatch(receiptHookHandler, dispatcher, scope, identcode))
                    }
                } else {
                    null
                }
            }
            is LockerResult.Reset -> {
                // On Reset, both thank-you states waiting for a receipt request start the restart
                // check with their stored finish intention.
                when (state) {
                    is FirstMileState.FirstMileThankYouWaitingForReceiptRequested,
                    is FirstMileState.FirstMileThankYouAskingForReceiptWaitingForReceiptRequested -> {
                        {
                            logger.debug("Emitting FirstMileThankYouCheckRestartAction")
                            // Both states listed above must implement
                            // FirstMileFinishIntentionAware; the unchecked cast throws
                            // ClassCastException otherwise.
                            dispatcher.dispatchOnMain(
                                coroutineScope = scope,
                                action = FirstMileAction.FirstMileThankYouCheckRestartAction(
                                    finishIntention = (state as FirstMileFinishIntentionAware).finishIntention
                                )
                            )
                        }
                    }
                    else -> {
                        {
                            // Unlike other branches, this one is non-null: the lambda still runs
                            // at the end but only logs a warning and dispatches nothing.
                            logger.warn("LockerEvent.FirstMileReceiptRequested in wrong process state=$state")
                        }
                    }
                }
            }
            is LockerResult.LockerError -> {
                // UndecryptableResponse gives GeneralErrorOccurredAction whatever the state. Every
                // other locker error is mapped per state, and in states not listed it is ignored.
                when (lockerEvent) {
                    is LockerResult.LockerError.UndecryptableResponse -> {
                        {
                            // Handled before the state check, so this one error ends in a general
                            // error even in states where other locker errors are ignored.
                            logger.debug("handleLockerErrorEvents: event=$lockerEvent in state=$state. Emitting GeneralErrorOccurredAction")
                            dispatcher.dispatchOnMain(scope, FirstMileAction.GeneralErrorOccurredAction)
                        }
                    }
                    else -> when (state) {
                        is FirstMileState.CompartmentSelectedAndCompartmentOpening -> {
                            {
                                logger.debug("handleLockerErrorEvents: event=$lockerEvent in state=$state. Emitting CompartmentOpenedFailedAction")
                                // A failure while opening pauses the first mile.
                                dispatcher.dispatchOnMain(scope, FirstMileAction.PauseFirstMileAction)
                            }
                        }
                        is FirstMileState.CompartmentOpenedAndWaitingForCompartmentClosed,
                        is FirstMileState.Cancelled,
                        is FirstMileState.ChangeCompartmentWaitingForCompartmentClosed -> {
                            {
                                logger.debug("handleLockerErrorEvents: event=$lockerEvent in state=$state. Emitting CompartmentClosedFailedAction")
                                // A failure while a compartment is open, cancelled or being
                                // changed resumes the first mile.
                                dispatcher.dispatchOnMain(scope, FirstMileAction.ResumeFirstMileAction)
                            }
                        }
                        is FirstMileState.FirstMileConfirmedAndTransferringConfirmation -> {
                            {
                                logger.debug("handleLockerErrorEvents: event=$lockerEvent in state=$state. Emitting GeneralErrorOccurredAction")
                                // A failure while the confirmation is being transferred is treated
                                // as a general error.
                                dispatcher.dispatchOnMain(scope, FirstMileAction.GeneralErrorOccurredAction)
                            }
                        }
                        is FirstMileState.FirstMileThankYouWaitingForReceiptRequested,
                        is FirstMileState.FirstMileThankYouAskingForReceiptWaitingForReceiptRequested -> {
                            {
                                // In the thank-you states, an error takes the same restart-check
                                // path as Reset, with the same cast rule on finish intention.
                                logger.warn("handleLockerErrorEvents: event=$lockerEvent in state=$state. Resuming and emitting FirstMileWaitingForConfirmationAction")
                                dispatcher.dispatchOnMain(
                                    coroutineScope = scope,
                                    action = FirstMileAction.FirstMileThankYouCheckRestartAction(
                                        finishIntention = (state as FirstMileFinishIntentionAware).finishIntention
                                    )
                                )
                            }
                        }
                        else -> null
                    }
                }
            }
            else -> null
        }
        // Runs the chosen lambda on the caller's thread; threading is left to dispatchOnMain and
        // the launched job inside it. A null result does nothing.
        dispatch?.invoke()
    }

    /**
     * Reacts once to each new state. States that only wait for the user or for a locker event map
     * to Unit, because the next step comes from user actions or from onLockerEvent.
     */
    override fun onProcessStateUpdate(
        processState: FirstMileState,
        coroutineScope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
    ) {
        logger.debug("onProcessStateUpdate: processState=$processState")
        when (processState) {
            is FirstMileState.Idle -> {
                // Needs a connected locker UUID before starting; with none, the first mile is
                // closed at once instead of starting.
                val handler = firstMileStartedHandler
                val connectedLockerUuid = handler.lockerService.getConnectedLockerUuid()
                if (connectedLockerUuid != null) {
                    // The start coroutine runs on Dispatchers.IO and gets the scope and dispatcher
                    // to report its result.
                    coroutineScope.launch(Dispatchers.IO) {
                        FirstMileStartedCoroutine(handler, connectedLockerUuid, coroutineScope, dispatcher).run()
                    }
                } else {
                    handler.logger.warn("runWith: systemUUID is null!")
                    dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.CloseFirstMileAction)
                }
            }
            is FirstMileState.Started,
            is FirstMileState.WaitingForShipmentIdentifierEntered -> Unit
            is FirstMileState.ShipmentIdentifierEnteredAndLoadingFreeCompartments -> {
                val handler = shipmentIdentifierEnteredAndLoadingFreeCompartmentsHandler
                val enteredShipmentIdentifier = processState.enteredShipmentIdentifier
                val connectedLockerUuid = handler.lockerService.getConnectedLockerUuid()
                // The UUID is checked before the identifier type, so even an Invalid identifier
                // closes the first mile when no locker is connected.
                if (connectedLockerUuid != null) {
                    // Invalid goes back to ready, LabelFreeBoxFree skips compartment loading with
                    // its own action, Default calls the handler with the UUID and identifier, and
                    // any other kind does nothing.
                    when (enteredShipmentIdentifier) {
                        is EnteredShipmentIdentifier.Invalid ->
                            dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.ReadyForShipmentAction)
                        is EnteredShipmentIdentifier.ValidLabelFreeBoxFree -> {
                            handler.logger.info("runWith: LabelFreeBoxFree was detected")
                            dispatcher.dispatchOnMain(
                                coroutineScope,
                                FirstMileAction.ShipmentIdentifierValidatedLabelFreeBoxFreeAction(enteredShipmentIdentifier.identifier)
                            )
                        }
                        is EnteredShipmentIdentifier.Default -> handler.runWith(
                            coroutineScope,
                            dispatcher,
                            connectedLockerUuid,
                            enteredShipmentIdentifier.identifier
                        )
                        else -> Unit
                    }
                } else {
                    dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.CloseFirstMileAction)
                    handler.logger.warn("runWith: systemUUID is null!")
                }
            }
            is FirstMileState.LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelected -> Unit
            is FirstMileState.CompartmentSelectedAndCompartmentOpening -> {
                // Shipment number and compartment come from the state; isConnected is checked
                // first, and a disconnected locker pauses the flow instead of opening.
                val handler = compartmentSelectedAndCompartmentOpeningHandler
                val identifier = processState.shipmentNumber
                val compartmentType = processState.openingCompartment
                if (handler.lockerService.isConnected) {
                    // Launched without a dispatcher, so it runs in the scope's own context; the
                    // coroutine object is started through its invoke operator.
                    coroutineScope.launch {
                        CompartmentSelectedRunWithCoroutine(handler, identifier, compartmentType, dispatcher, coroutineScope)()
                    }
                } else {
                    handler.logger.debug("runWith: identifier=$identifier, not connected to locker!")
                    dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.PauseFirstMileAction)
                }
            }
            is FirstMileState.CompartmentOpenedAndWaitingForCompartmentClosed -> Unit
            is FirstMileState.CompartmentClosedAndWaitingForFirstMileConfirmation -> Unit
            is FirstMileState.FailedLoading -> Unit
            is FirstMileState.CompartmentsNotAvailable -> Unit
            is FirstMileState.Ready -> Unit
            is FirstMileState.ShipmentIdentifierValidatedLabelFreeBoxFree -> Unit
            is FirstMileState.FailedShipmentIdentifier -> Unit
            is FirstMileState.FailedCompartment -> Unit
            is FirstMileState.FailedFirstMile -> Unit
            is FirstMileState.ChangeCompartmentWaitingForDeliverCancelled -> {
                // The change-compartment cancel runs only when connected; otherwise Retry is
                // dispatched.
                val handler = changeCompartmentWaitingForDeliverCancelledHandler
                if (handler.lockerService.isConnected) {
                    coroutineScope.launch {
                        ChangeCompartmentRunWithCoroutine(handler, dispatcher, coroutineScope)()
                    }
                } else {
                    handler.logger.debug("runWith: not connected to locker!")
                    dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.RetryFirstMileAction)
                }
            }
            is FirstMileState.Cancelled,
            is FirstMileState.Paused -> {
                // Cancelled and Paused share one handler, and when no locker is connected both
                // dispatch Retry.
                val handler = firstMileConfirmationCancelledAndWaitingForCompartmentClosedHandler
                if (handler.lockerService.isConnected) {
                    coroutineScope.launch {
                        FirstMileConfirmationCancelledRunWithCoroutine(handler, dispatcher, coroutineScope)()
                    }
                } else {
                    handler.logger.debug("runWith: not connected to locker!")
                    dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.RetryFirstMileAction)
                }
            }
            is FirstMileState.ChangeCompartmentWaitingForCompartmentClosed -> Unit
            is FirstMileState.ChangeCompartmentCompartmentClosed -> {
                // Reuses the shipment identifier handler with the stored shipment number, taking
                // the same runWith path as a Default entered identifier, after the old compartment
                // has closed.
                val handler = shipmentIdentifierEnteredAndLoadingFreeCompartmentsHandler
                val shipmentIdentifier = processState.shipmentNumber
                val connectedLockerUuid = handler.lockerService.getConnectedLockerUuid()
                if (connectedLockerUuid != null) {
                    handler.runWith(coroutineScope, dispatcher, connectedLockerUuid, shipmentIdentifier)
                } else {
                    dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.CloseFirstMileAction)
                    handler.logger.warn("runWith: systemUUID is null!")
                }
            }
            is FirstMileState.FirstMileConfirmedAndTransferringConfirmation -> {
                // Transfers the confirmation when connected; otherwise Resume is dispatched so the
                // step can be tried again.
                val handler = firstMileConfirmedAndTransferringConfirmationHandler
                if (handler.lockerService.isConnected) {
                    coroutineScope.launch {
                        FirstMileConfirmedCoroutine(handler, dispatcher, coroutineScope).run()
                    }
                } else {
                    handler.logger.debug("runWith: not connected to locker!")
                    dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.ResumeFirstMileAction)
                }
            }
            is FirstMileState.Finishing -> Unit
            is FirstMileState.FirstMileDeliveryConfirmed -> {
                val handler = firstMilePrepareForThankYouHandler
                handler.logger.debug("runWith: Notify listener about FirstMile finished for shipment")
                // Reads receipt data straight from the holder's redux store state, not from
                // processState.
                val userReceiptData = handler.reduxStore.state.userReceiptData
                if (userReceiptData == null) {
                    handler.logger.warn("runWith: userReceiptData is NULL!")
                }
                // Unregistered always asks for an email; RegisteredDevice asks only when its email
                // is null or blank; null data asks nothing. Example: a registered device with a
                // blank email gives askForReceiptEmail=true, while a non-blank email gives false
                // and that email is passed on.
                val askForReceiptEmail = when (userReceiptData) {
                    is LockerUserReceiptData.Unregistered -> true
                    is LockerUserReceiptData.RegisteredDevice -> userReceiptData.email.isNullOrBlank()
                    else -> false
                }
                // The email is passed only for a registered device; in every other case it is
                // null.
                val email = (userReceiptData as? LockerUserReceiptData.RegisteredDevice)?.email
                handler.logger.debug("runWith: askForReceiptEmail=$askForReceiptEmail, email=$email")
                dispatcher.dispatchOnMain(
                    coroutineScope,
                    FirstMileAction.FirstMileConfirmedAndPreparingForThankYouAction(askForReceiptEmail, email)
                )
            }
            // Completed is matched by equality without is, so it is an object; no work is needed
            // here.
            FirstMileState.Completed,
            is FirstMileState.FirstMileThankYou -> Unit
            is FirstMileState.FirstMileThankYouWaitingForReceiptRequested -> {
                // The state's email is handed to the receipt handler unchanged.
                firstMileRequestReceiptHandler.runWith(processState.email, coroutineScope, dispatcher)
            }
            is FirstMileState.FirstMileThankYouAskingForReceipt,
            is FirstMileState.FirstMileThankYouAskingForReceiptWaitingForEmailEntered -> Unit
            is FirstMileState.FirstMileThankYouAskingForReceiptWaitingForReceiptRequested -> {
                // This state must hold an email; the non-null assertion throws
                // NullPointerException if it is null.
                val email = processState.email!!
                firstMileRequestReceiptHandler.runWith(email, coroutineScope, dispatcher)
            }
            is FirstMileState.FirstMileThankYouCheckRestart -> {
                // the finish intention is told apart by its declaration order
                val action = when (processState.finishIntention.ordinal) {
                    // Ordinal 0 raises a process error, 1 dispatches a no-op action, and any
                    // further entry throws NoWhenBranchMatchedException, so adding a constant
                    // needs a new branch here.
                    0 -> ProcessAction.ProcessErrorAction
                    1 -> FirstMileAction.NoOpFirstMileAction
                    else -> throw NoWhenBranchMatchedException()
                }
                logger.debug("Emitting action=$action")
                dispatcher.dispatchOnMain(coroutineScope, action)
            }
            is FirstMileState.GoBackState -> onGoBackFrom(processState.previousState.processState, coroutineScope, dispatcher).also { goBackTriggered ->
                if (!goBackTriggered) {
                    val previousProcessState = processState.previousState.processState
                    onAbortFrom(previousProcessState, coroutineScope, dispatcher)
                }
            }
            is FirstMileState.AbortState -> onAbortFrom(processState.previousState.processState, coroutineScope, dispatcher)
            is FirstMileState.CompartmentErrorOpen,
            is FirstMileState.CompartmentErrorClose -> Unit
            is FirstMileState.FailedTransfer -> Unit
        }
    }

    /**
     * Maps the state being left to one abort action; any state not listed gives a process error.
     */
    override fun onAbortFrom(
        abortFrom: ProcessState,
        coroutineScope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
    ) {
        logger.debug("onAbortFrom: from processState=$abortFrom")
        when (abortFrom) {
            is FirstMileState.CompartmentOpenedAndWaitingForCompartmentClosed -> {
                // Aborting while the compartment is open starts cancelling the delivery under the
                // same shipment number, which leads into the change-compartment states.
                logger.debug("Emitting ChangeCompartmentWaitingForDeliverCancellationAction with " +
                        "shipmentNumber=${abortFrom.shipmentNumber}")
                dispatcher.dispatchOnMain(
                    coroutineScope,
                    FirstMileAction.ChangeCompartmentWaitingForDeliverCancellationAction(
                        identifier = abortFrom.shipmentNumber
                    )
                )
            }
            is FirstMileState.CompartmentClosedAndWaitingForFirstMileConfirmation -> {
                logger.debug("Emitting RemoveShipmentAndWaitForCompartmentClosedAction")
                // Aborting after the compartment closed dispatches ConfirmingDeliveryAction with
                // no data from the state.
                dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.ConfirmingDeliveryAction)
            }
            else -> dispatcher.dispatchOnMain(coroutineScope, ProcessAction.ProcessErrorAction)
        }
    }

    /**
     * Returns whether a go-back was dispatched. The first let throws away the starting false and
     * maps goBackFrom to an earlier state or null; the second dispatches for a non-null state and
     * turns the result into true.
     */
    override fun onGoBackFrom(
        goBackFrom: ProcessState,
        coroutineScope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
    ) = false
        .also { logger.debug("onGoBackFrom: from processState=$goBackFrom") }
        .let {
            when (goBackFrom) {
                is FirstMileState.CompartmentClosedAndWaitingForFirstMileConfirmation -> FirstMileState.Cancelled
                is FirstMileState.ShipmentIdentifierValidatedLabelFreeBoxFree,
                is FirstMileState.LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelected -> {
                    // The shipment number is kept only if the state implements
                    // ShipmentNumberAware; otherwise the waiting state gets null.
                    FirstMileState.WaitingForShipmentIdentifierEntered(
                        (goBackFrom as? ShipmentNumberAware)?.shipmentNumber
                    )
                }
                is FirstMileState.FirstMileThankYouAskingForReceiptWaitingForEmailEntered -> {
                    // requestReceipt follows the email: null or blank gives false, any other value
                    // gives true.
                    FirstMileState.FirstMileThankYouAskingForReceipt(
                        email = goBackFrom.email,
                        requestReceipt = goBackFrom.email.isNullOrBlank().not()
                    )
                }
                else -> null // no go back handling
            }
        }
        .let { nextProcessState ->
            if (nextProcessState != null) {
                logger.debug("onGoBackFrom: dispatching GoBackToAction next processState=$nextProcessState")
                // The next state is wrapped in a GoBackToAction rather than set directly; the
                // store decides the change.
                dispatcher.dispatchOnMain(coroutineScope, FirstMileAction.GoBackToAction(nextProcessState))
                true
            } else false
        }

}
