/*
 * Implements the consumer SDK entry point as a thin layer over a redux store. Most calls become a
 * process, first-mile, last-mile, notified-shipment or requirements action and go to a lazily
 * built dispatcher, whose middleware and reducer produce the next SdkState. The start methods must
 * run before any method that dispatches through dispatchOnMain, because they create the coroutine
 * scope that call needs. They also launch collection of the connectivity handler's state into
 * connectivityStatus and its listeners. State listeners are kept by the store, while connectivity
 * listeners are kept in a list held here.
 */
package app.flow

import com.torvibex.welrario.lps.sdk.consumer.ConnectivityStatusHandler
import com.torvibex.welrario.lps.sdk.consumer.FirstMileCompletedHook
import com.torvibex.welrario.lps.sdk.consumer.FirstMileReceiptHook
import com.torvibex.welrario.lps.sdk.consumer.LpsConsumerSdk
import com.torvibex.welrario.lps.sdk.consumer.ShowDhlLocationHook
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.RequirementsAction
import com.torvibex.welrario.lps.sdk.consumer.model.EnteredShipmentIdentifier
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState

import app.process.model.ConnectivityStatus
import app.process.model.LockerIdentifier
import app.process.model.ParcelSize2
import app.process.model.RequirementResult
import app.process.reducers.SdkState
import app.process.reducers.ShipmentFlow
import app.lps.factory.FactoryHolder
import app.lps.firstmile.handler.FirstMileProcessUseCase
import app.lastmile.handler.LastMileUseCase
import app.notified.handler.NotifiedShipmentUseCase
import app.locker.session.usecase.BleScanUseCase
import app.locker.session.usecase.DisconnectUseCase
import lps.consumer.impl.redux.LoggingMiddleware
import app.lps.util.dispatchOnMain

import kotlin.Lazy
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.tatarka.redux.Dispatcher
import me.tatarka.redux.Reducer
import me.tatarka.redux.SimpleStore

import org.koin.core.component.KoinComponent
import org.slf4j.LoggerFactory

/**
 * The store and reducer feed the dispatcher, coroutineScopeFactory supplies one scope per started
 * process, and connectivityStatusHandler is the source of connectivity updates. The two hooks
 * declared var can be reassigned after construction, while firstMileCompletedHook cannot.
 */
@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE")
internal class LpsConsumerBusiness(
    private val reduxStore: SimpleStore<SdkState>,
    private val reduxReducer: Reducer<ProcessAction, SdkState>,
    private val coroutineScopeFactory: FactoryHolder<CoroutineScope>,
    internal val lockerEventHandler: LockerEventContext,
    internal val scanForBLEDeviceUseCaseFactoryProvider: FactoryHolder<BleScanUseCase>,
    internal val firstMileUseCase: FirstMileProcessUseCase,
    internal val lastMileUseCase: LastMileUseCase,
    internal val notifiedShipmentUseCase: NotifiedShipmentUseCase,
    internal val disconnectUseCase: DisconnectUseCase,
    internal val connectivityStatusHandler: ConnectivityStatusHandler,
    override var showDhlLocationsAction: ShowDhlLocationHook,
    override var firstMileReceiptHook: FirstMileReceiptHook,
    override val firstMileCompletedHook: FirstMileCompletedHook,

    ) : LpsConsumerSdk, KoinComponent {

    /**
     * Only createNewCoroutineScope sets this. Any method that passes it to dispatchOnMain throws
     * UninitializedPropertyAccessException if no start method has run, and each start replaces it
     * with a new scope.
     */
    lateinit var currentCoroutineScope: CoroutineScope

    /**
     * Collection job of the latest scope. It is overwritten on each start, and its completion is
     * handed to StopCollectingLogger.
     */
    private var job: Job? = null

    /**
     * The scan use case of the latest ConnectingState.Finished; its scan is stopped when
     * disconnecting finishes.
     */
    internal var lockerScanner: BleScanUseCase? = null

    val logger = LoggerFactory.getLogger(LpsConsumerBusiness::class.java)

    /**
     * This is a plain ArrayList, so duplicates are kept: a listener added twice is called twice
     * per update, and each remove drops only one occurrence.
     */
    val connectivityStatusListeners:
            ArrayList<(ConnectivityStatus) -> Unit>

    /**
     * Holds a default ConnectivityStatus() until the first value collected from the handler
     * replaces it. New listeners are given this value immediately.
     */
    override var connectivityStatus: ConnectivityStatus = ConnectivityStatus()

    private val dispatcherLazy:
            Lazy<Dispatcher<ProcessAction, ProcessAction>>

    /**
     * Init blocks run in declaration order, so ProcessStateListener is registered on the store
     * before the second init block assigns connectivityStatusListeners and dispatcherLazy.
     */
    init {
        this.reduxStore.addListener(ProcessStateListener(this))
    }

    /**
     * Every dispatching method goes through here. The first call builds the Dispatcher chain, and
     * later calls reuse it.
     */
    internal fun actionDispatcher(): Dispatcher<ProcessAction, ProcessAction> {
        return dispatcherLazy.value
    }

    init {
        this.connectivityStatusListeners = arrayListOf()

        // The dispatcher is built on first use and logs every action through the middleware.
        this.dispatcherLazy = lazy {
            Dispatcher.forStore(
                reduxStore,
                reduxReducer
            ).chain(
                LoggingMiddleware(
                    store = reduxStore
                )
            )
        }

    }

    /**
     * abort, back and reTry dispatch synchronously and, unlike the dispatchOnMain methods, do not
     * read currentCoroutineScope, so they work before any start.
     */
    override fun abort() {
        actionDispatcher().dispatch(
            ProcessAction.ProcessStoppedAction
        )
    }

    // Every process start gets a fresh scope that also collects the connectivity updates.
    private fun createNewCoroutineScope() {
        logger.info("createNewCoroutineScope")
        // Each start calls the factory again, replacing the previous scope reference and job.
        currentCoroutineScope = coroutineScopeFactory.factoryProviderType.invoke()
        logger.info("createNewCoroutineScope: coroutineScope=$currentCoroutineScope")

        logger.debug("subscribeToConnectivityStatusHandler: starting to collect from connectivityStatusHandler")
        // Every collected value goes to onAppConnectivityState, which stores it in
        // connectivityStatus and then calls each registered listener with it.
        job = currentCoroutineScope.launch {
            connectivityStatusHandler.state.collect { connectivityStatus ->
                onAppConnectivityState(connectivityStatus)
            }
        }
        // The handler runs once the job ends, whether it finished, was cancelled along with its
        // scope, or failed.
        job?.invokeOnCompletion(
            StopCollectingLogger(this)
        )
        connectivityStatusHandler.start()

    }

    /**
     * Maps to ProcessIdleAction.
     */
    override fun back() {
        actionDispatcher().dispatch(
            ProcessAction.ProcessIdleAction
        )
    }

    /**
     * Wraps the results set unchanged; an empty set is dispatched like any other.
     */
    override fun dispatchRequirementResults(results: Set<RequirementResult>) {
        actionDispatcher().dispatch(
            RequirementsAction.CheckRequirementsAction(
                requirementResults = results
            )
        )
    }

    /**
     * Only wraps the given state in StartWithStateForTestingAction, and how that state is applied
     * is left to the reducer.
     */
    override fun dispatchSdkProcessStateForTesting(sdkState: SdkState) {
        actionDispatcher().dispatch(
            ProcessAction.StartWithStateForTestingAction(sdkState)
        )
    }

    /**
     * Calls the current location hook directly, and no action reaches the store. Because the
     * property is var, the hook invoked is whichever was assigned last.
     */
    override fun dispatchShowDhlLocations() {
        showDhlLocationsAction.invoke()
    }

    /**
     * The parameter is nullable in the signature, but !! throws NullPointerException on null
     * before anything is dispatched. The same holds for the other !! parameters below.
     */
    override fun firstMileDeliveryConfirmed(shipmentNumber: String?) {
        actionDispatcher().dispatch(
            FirstMileAction.FirstMileDeliveryConfirmedAction(
                identifier = shipmentNumber!!
            )
        )
    }

    override fun firstMileDispatchChangeCompartmentCompartmentWasClosed(shipmentNumber: String?) {
        actionDispatcher().dispatch(
            FirstMileAction.ChangeCompartmentCompartmentClosedAction(
                identifier = shipmentNumber!!
            )
        )
    }

    override fun firstMileDispatchConfirmReceiptEmail(email: String?) {
        actionDispatcher().dispatch(
            FirstMileAction.FirstMileConfirmReceiptEmailAction(
                email = email!!
            )
        )
    }

    /**
     * Maps to CompleteFirstMileAction.
     */
    override fun firstMileDispatchConfirmationCancelledAndCompartmentWasClosed() {
        actionDispatcher().dispatch(
            FirstMileAction.CompleteFirstMileAction
        )
    }

    /**
     * Sends ReceiptSkippedAction, and no email is passed with it.
     */
    override fun firstMileDispatchEnterReceiptEmail() {
        actionDispatcher().dispatch(
            FirstMileAction.ReceiptSkippedAction
        )
    }

    /**
     * Goes through dispatchOnMain with currentCoroutineScope, so a process must have been started
     * first.
     */
    override fun firstMileDispatchNoProperCompartment() {
        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = FirstMileAction.CancelFirstMileAction
                )
    }

    /**
     * A labeled parcel resets the first-mile flow with ResetFirstMileAction, whereas an unlabeled
     * one uses FinishFirstMileAction.
     */
    override fun firstMileDispatchParcelLabeled() {
        actionDispatcher().dispatch(
            FirstMileAction.ResetFirstMileAction
        )
    }

    override fun firstMileDispatchParcelWithoutLabel() {
        actionDispatcher().dispatch(
            FirstMileAction.FinishFirstMileAction
        )
    }

    /**
     * A null identifier throws at !! before dispatchOnMain is reached.
     */
    override fun firstMileDispatchSelectAnotherCompartmentType(shipmentIdentifier: String?) {
        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = FirstMileAction.ChangeCompartmentWaitingForDeliverCancellationAction(
                                identifier = shipmentIdentifier!!
                        )
                )
    }

    /**
     * Shipment number and compartment list are read from the current state. That state must be
     * LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelected, because the hard cast throws
     * ClassCastException otherwise. Only the chosen size comes from the caller.
     */
    override fun firstMileDispatchSelectedCompartmentType(selectedCompartment: ParcelSize2) {
        val currentProcessState =
                reduxStore.state.processState as FirstMileState.LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelected

        val shipmentNumber = currentProcessState.shipmentNumber
        val compartments = currentProcessState.compartments

        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = FirstMileAction.CompartmentSelectedAndCompartmentOpeningAction(
                                identifier = shipmentNumber,
                                compartments = compartments,
                                openingCompartment = selectedCompartment
                        )
                )
    }

    /**
     * This method uses a safe cast instead: if the state is not
     * CompartmentClosedAndWaitingForFirstMileConfirmation, nothing is dispatched. The identifier
     * and the open compartment both come from that state.
     */
    override fun firstMileDispatchShipmentDepositedAndCompartmentClosed(shipmentNumber: String?) {
        (reduxStore
                .state
                .processState as? FirstMileState.CompartmentClosedAndWaitingForFirstMileConfirmation)
                ?. let { currentProcessState ->
                    actionDispatcher()
                            .dispatchOnMain(
                                    coroutineScope = currentCoroutineScope,
                                    action = FirstMileAction.ConfirmedAndTransferringConfirmationAction(
                                            identifier = currentProcessState.shipmentNumber,
                                            openCompartment = currentProcessState.openCompartment
                                    )
                            )
                }
    }

    /**
     * Dispatched synchronously, unlike the compartment-opening calls.
     */
    override fun firstMileDispatchShipmentIdentifier(enteredShipmentIdentifier: EnteredShipmentIdentifier) {
        actionDispatcher().dispatch(
            FirstMileAction.LoadingFreeCompartmentsAction(
                enteredShipmentIdentifier = enteredShipmentIdentifier
            )
        )
    }

    /**
     * email may be null here and is passed through as is, together with requestReceipt.
     */
    override fun firstMileDispatchUpdateThankYou(email: String?, requestReceipt: Boolean) {
        actionDispatcher().dispatch(
            FirstMileAction.FirstMileUpdateThankYouAction(
                email = email,
                requestReceipt = requestReceipt
            )
        )
    }

    /**
     * Both finish methods dispatch FirstMileWaitingForReceiptRequestedAction and differ only in
     * finishIntention: Normal here, SendAnotherShipment below.
     */
    override fun firstMileFinish() {
        actionDispatcher().dispatch(
            FirstMileAction.FirstMileWaitingForReceiptRequestedAction(
                finishIntention = ShipmentFlow.Normal
            )
        )
    }

    override fun firstMileFinishDispatchSendAnotherShipment() {
        actionDispatcher().dispatch(
            FirstMileAction.FirstMileWaitingForReceiptRequestedAction(
                finishIntention = ShipmentFlow.SendAnotherShipment
            )
        )
    }

    /**
     * Needs a started scope, and the parcel is chosen by its globalParcelId.
     */
    override fun lastMileOpenCompartment(globalParcelId: Long) {
        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = LastMileAction.ShipmentSelectedAndCompartmentOpeningAction(
                            globalParcelId = globalParcelId
                        )
                )
    }

    /**
     * Asks only for validation of the identifier, and the dispatch is synchronous.
     */
    override fun notifiedShipmentDispatchShipmentIdentifier(shipmentIdentifier: String) {
        actionDispatcher().dispatch(
            NotifiedShipmentAction.ValidateShipmentIdentifierAction(
                identifier = shipmentIdentifier
            )
        )
    }

    /**
     * Accepting consent and opening the compartment are one action, dispatched through
     * dispatchOnMain.
     */
    override fun notifiedShipmentLegalConsentAcceptedAndOpenCompartment(shipmentIdentifier: String) {
        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = NotifiedShipmentAction.LegalCheckedAndCompartmentOpeningAction(
                            identifier = shipmentIdentifier
                        )
                )
    }

    /**
     * Maps to ProcessResumedAction.
     */
    override fun reTry() {
        actionDispatcher().dispatch(
            ProcessAction.ProcessResumedAction
        )
    }

    /**
     * The new listener is called once right away with the stored status, so it does not have to
     * wait for the next update. Before any update arrives, that status is the default
     * ConnectivityStatus().
     */
    override fun registerConnectivityStatusListener(listener: (ConnectivityStatus) -> Unit) {
        connectivityStatusListeners.add(listener)

        listener(this@LpsConsumerBusiness.connectivityStatus)
    }

    /**
     * Each listener is wrapped in a new FunctionListener and added to the store alongside the
     * ProcessStateListener from init.
     */
    override fun registerStateListener(listener: (SdkState) -> Unit) {
        reduxStore.addListener(
            FunctionListener(
                listener
            )
        )
    }

    override fun removeConnectivityStatusListener(listener: (ConnectivityStatus) -> Unit) {
        connectivityStatusListeners.remove(listener)
    }

    override fun removeStateListener(listener: (SdkState) -> Unit) {
        reduxStore.removeListener(
            FunctionListener(
                listener
            )
        )
    }

    /**
     * Order matters in all four start methods: createNewCoroutineScope must assign
     * currentCoroutineScope before dispatchOnMain reads it, or the lateinit access throws.
     */
    override fun startFirstMile(userCredentials: LockerIdentifier) {
        createNewCoroutineScope()

        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = FirstMileAction.StartFirstMileAction(
                                userCredentials = userCredentials
                        )
                )
    }

    /**
     * Starts last mile with StartLastMileWithDeviceIdAction, while the legacy variant below uses
     * StartLastMileWithTanAction instead.
     */
    override fun startLastMile(userCredentials: LockerIdentifier) {
        createNewCoroutineScope()

        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = LastMileAction.StartLastMileWithDeviceIdAction(
                                userCredentials = userCredentials
                        )
                )
    }

    override fun startLastMileLegacy(userCredentials: LockerIdentifier) {
        createNewCoroutineScope()

        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = LastMileAction.StartLastMileWithTanAction(
                                userCredentials = userCredentials
                        )
                )
    }

    /**
     * Follows the same pattern to begin the notified-shipment flow.
     */
    override fun startNotifiedShipment(userCredentials: LockerIdentifier) {
        createNewCoroutineScope()

        actionDispatcher()
                .dispatchOnMain(
                        coroutineScope = currentCoroutineScope,
                        action = NotifiedShipmentAction.StartNotifiedShipmentAction(
                                userCredentials = userCredentials
                        )
                )
    }

}
