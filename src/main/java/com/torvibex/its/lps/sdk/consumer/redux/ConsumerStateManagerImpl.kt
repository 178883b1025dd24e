/*
 * Connects the app to the locker consumer SDK through a redux store. SDK state changes arrive
 * through a listener registered in init. They are wrapped into an action chosen by their process
 * step and passed to the action dispatcher. Changes to the store are then passed on to the state
 * listeners the app registered. Connectivity updates from the SDK are cached in connectivityStatus
 * and forwarded to connectivity listeners. Most user-intent methods only log and delegate to the
 * SDK; the start methods reset the store first, and the abort-style calls also clear the cached
 * requirement results.
 */
package com.torvibex.its.lps.sdk.consumer.redux

import app.process.model.ConnectivityStatus
import app.process.model.LockerIdentifier
import app.process.model.ParcelSize2
import app.process.model.ProcessStep
import app.process.model.RequirementResult
import app.process.reducers.SdkState
import me.tatarka.redux.Dispatcher
import com.torvibex.its.lps.sdk.consumer.mapper.mapToEnteredShipmentIdentifier
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.FirstMileSdkAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.IdleSdkAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.LastMileSdkAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.NotifiedShipmentMileSdkAction
import com.torvibex.its.lps.sdk.consumer.redux.usecase.GoBackUseCase
import com.torvibex.welrario.lps.sdk.consumer.LpsConsumerSdk
import com.sytara.android.barcode.core.BarCodeValidator
import me.tatarka.redux.SimpleStore
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Implementation of [ConsumerStateManager] interface
 * which manages the communication between application and Locker Consumer SDK.
 */
class ConsumerStateManagerImpl(
        private val consumerSdk: LpsConsumerSdk,
        private val reduxStore: LpsScreenStateStore,
        private val actionDispatcher: Dispatcher<ConsumerAction, ConsumerAction>,
        private val goBackUseCase: GoBackUseCase
) : ConsumerStateManager {

    private val logger: Logger by lazy { LoggerFactory.getLogger(ConsumerStateManagerImpl::class.java) }

    /**
     * Set by the SDK connectivity listener; reading it before the first update or an external
     * assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var connectivityStatus: ConnectivityStatus

    /**
     * Asks reduxStore for its simple store on every access instead of caching it, so reads, writes
     * and listener registration all go through the current result of asSimpleStore.
     */
    private val reduxSimpleStore: SimpleStore<ConsumerReduxState>
        get() = reduxStore.asSimpleStore()

    /**
     * Cleared by cleanup and reTry, and sent unchanged to the SDK by dispatchRequirementResults
     * and abortRequirementsCheckWithResults.
     */
    private var _currentRequirementsResult: Set<RequirementResult> = emptySet()

    /**
     * A plain list with no de-duplication: registering the same lambda twice makes it fire twice,
     * and remove drops only its first occurrence.
     */
    private val connectivityStatusListeners: MutableList<(ConnectivityStatus) -> Unit> = ArrayList()

    /**
     * Resets only the requirement results; the cached connectivity status, the listeners and the
     * store state stay as they are.
     */
    private fun cleanup() {
        logger.debug("cleanup")

        _currentRequirementsResult = emptySet()
    }

    /**
     * Kept in a field so the same instance is handed to the SDK in init.
     */
    private val sdkStateListener: (SdkState) -> Unit = {
        logger.info("SDK State changed. New Process/State is ${it.process}/${it.processState}.")
        reduceSdkState(it)
    }

    /**
     * Chooses the action type from the process step and passes the whole SdkState into it, so a
     * FIRSTMILE state becomes FirstMileSdkAction(y). The when is a statement, so a process value
     * not listed here dispatches nothing.
     */
    private fun reduceSdkState(y: SdkState) {
        logger.info("reduceSdkState: got new SDK state: $y")
        when (y.process) {
            ProcessStep.IDLE -> actionDispatcher.dispatch(IdleSdkAction(y))
            ProcessStep.FIRSTMILE -> actionDispatcher.dispatch(FirstMileSdkAction(y))
            ProcessStep.LASTMILE -> actionDispatcher.dispatch(LastMileSdkAction(y))
            ProcessStep.NOTIFIED_SHIPMENT -> actionDispatcher.dispatch(NotifiedShipmentMileSdkAction(y))
        }
    }

    /**
     * Updates the cached status before notifying, so a listener that reads connectivityStatus
     * instead of its argument still sees the new value.
     */
    private val sdkConnectivityStatusListener: (ConnectivityStatus) -> Unit = { newStatus ->
        logger.debug("sdkConnectivityStatusListener ${newStatus.lockerName}/${newStatus.appConnectivity}.")

        connectivityStatus = newStatus
        connectivityStatusListeners.forEach { it.invoke(connectivityStatus) }
    }

    private val stateListener: (ConsumerReduxState) -> Unit = { onNewConsumerState(it) }

    override var currentRequirementsResult: Set<RequirementResult>
        get() = _currentRequirementsResult
        set(requirementResult) {
            _currentRequirementsResult = requirementResult
        }

    override val state: ConsumerReduxState
        get() = reduxSimpleStore.state

    private val consumerStateListeners: MutableList<(ConsumerReduxState) -> Unit> = ArrayList()

    /**
     * The store listener is added before the SDK listeners, so any action an SDK callback
     * dispatches is reduced into a store that already forwards changes to the app listeners.
     */
    init {
        reduxSimpleStore.addListener(stateListener)
        consumerSdk.registerStateListener(sdkStateListener)
        consumerSdk.registerConnectivityStatusListener(sdkConnectivityStatusListener)
    }

    /**
     * Invokes every registered listener in order of registration with the state the store
     * reported.
     */
    internal fun onNewConsumerState(state: ConsumerReduxState) {
        logger.debug("onNewConsumerState: listener #=${consumerStateListeners.size}")

        consumerStateListeners.forEach { it.invoke(state) }
    }

    /**
     * Writes the screen state straight into the store without an action, then hands sdkState to
     * the SDK; a null state leaves the store untouched.
     */
    override fun dispatchSdkProcessStateForTesting(state: ScreenState?, sdkState: SdkState) {
        // HINT this is an anti-pattern because it ignores the data flow of redux
        state?.also { reduxSimpleStore.state = reduxSimpleStore.state.copy(screenState = state) }
        consumerSdk.dispatchSdkProcessStateForTesting(sdkState)
    }

    /**
     * The SDK is aborted before the local requirement results are cleared.
     */
    override fun abort() {
        logger.debug("abort")

        consumerSdk.abort()
        cleanup()
    }

    /**
     * Sends the current results without clearing them, which is the same SDK call that
     * dispatchRequirementResults makes.
     */
    override fun abortRequirementsCheckWithResults() {
        logger.debug("abortRequirementsCheckWithResults")

        consumerSdk.dispatchRequirementResults(currentRequirementsResult)
    }

    /**
     * The use case gets the first chance to handle back on the current store state; the SDK's back
     * runs only when the use case returns false.
     */
    override fun back() {
        logger.debug("back")

        val wasHandled = goBackUseCase.run(state)
        logger.info("back: wasHandled=$wasHandled")
        if (!wasHandled) {
            consumerSdk.back()
        }
    }

    override fun dispatch(action: ConsumerAction) {
        logger.info("dispatch: action: $action")
        actionDispatcher.dispatch(action)
    }

    override fun dispatchRequirementResults() {
        logger.debug("dispatchRequirementResults=$currentRequirementsResult")

        consumerSdk.dispatchRequirementResults(currentRequirementsResult)
    }

    /**
     * After asking the SDK to show locations, it ends the process exactly as abort does.
     */
    override fun dispatchShowDhlLocations() {
        logger.debug("dispatchShowDhlLocations")

        consumerSdk.dispatchShowDhlLocations()
        consumerSdk.abort()
        cleanup()
    }

    override fun firstMileDispatchChangeCompartmentCompartmentWasClosed(shipmentNumber: String) {
        logger.debug("firstMileChangeCompartmentCompartmentWasClosed: shipmentNumber=$shipmentNumber")

        consumerSdk.firstMileDispatchChangeCompartmentCompartmentWasClosed(shipmentNumber)
    }

    override fun firstMileDispatchConfirmReceiptEmail(email: String) {
        logger.debug("firstMileDispatchUpdateReceiptEmail")

        consumerSdk.firstMileDispatchConfirmReceiptEmail(email)
    }

    override fun firstMileDispatchConfirmationCancelledAndCompartmentWasClosed() {
        logger.debug("firstMileConfirmationCancelledAndCompartmentWasClosed")

        consumerSdk.firstMileDispatchConfirmationCancelledAndCompartmentWasClosed()
    }

    override fun firstMileDispatchEnterReceiptEmail() {
        logger.debug("firstMileDispatchEnterReceiptEmail")

        consumerSdk.firstMileDispatchEnterReceiptEmail()
    }

    override fun firstMileDispatchFinished() {
        logger.debug("firstMileDispatchFinished")

        consumerSdk.firstMileFinish()
    }

    override fun firstMileDispatchNoProperCompartment() {
        logger.debug("firstMileDispatchNoProperCompartment")

        consumerSdk.firstMileDispatchNoProperCompartment()
    }

    override fun firstMileDispatchParcelLabeled() {
        logger.debug("firstMileDispatchParcelLabeled")

        consumerSdk.firstMileDispatchParcelLabeled()
    }

    override fun firstMileDispatchParcelWithoutLabel() {
        logger.debug("firstMileDispatchParcelWithoutLabel")

        consumerSdk.firstMileDispatchParcelWithoutLabel()
    }

    override fun firstMileDispatchSelectAnotherCompartmentType(identifier: String) {
        logger.debug("firstMileDispatchSelectAnotherCompartmentType")

        consumerSdk.firstMileDispatchSelectAnotherCompartmentType(identifier)
    }

    override fun firstMileDispatchSelectedCompartmentType(compartment: ParcelSize2) {
        logger.debug("firstMileDispatchSelectedCompartmentType=$compartment")

        consumerSdk.firstMileDispatchSelectedCompartmentType(compartment)
    }

    override fun firstMileDispatchShipmentDepositedAndCompartmentClosed(shipmentNumber: String) {
        logger.debug("firstMileDispatchShipmentDepositedAndCompartmentClosed")

        consumerSdk.firstMileDispatchShipmentDepositedAndCompartmentClosed(shipmentNumber)
    }

    /**
     * Only the barcode value is logged; the SDK receives the whole validation result, converted by
     * mapToEnteredShipmentIdentifier.
     */
    override fun firstMileDispatchShipmentIdentifier(result: BarCodeValidator.ValidationResult) {
        logger.debug("firstMileDispatchShipmentIdentifier=${result.barcodeValue}")

        consumerSdk.firstMileDispatchShipmentIdentifier(result.mapToEnteredShipmentIdentifier())
    }

    override fun firstMileDispatchUpdateThankYou(email: String?, requestReceipt: Boolean) {
        logger.debug("firstMileThankYouPrepared")

        consumerSdk.firstMileDispatchUpdateThankYou(email, requestReceipt)
    }

    override fun firstMileFinishDispatchSendAnotherShipment() {
        logger.debug("firstMileFinishDispatchSendAnotherShipment")

        consumerSdk.firstMileFinishDispatchSendAnotherShipment()
    }

    override fun legalConsentAcceptedAndOpenCompartment(shipmentIdentifier: String) {
        logger.debug("legalConsentAcceptedAndOpenCompartment")

        // Routed to the SDK's notified-shipment call, even though this method has no process
        // prefix.
        consumerSdk.notifiedShipmentLegalConsentAcceptedAndOpenCompartment(shipmentIdentifier)
    }

    override fun notifiedDispatchShipmentDispatchShipmentIdentifier(identifier: String) {
        logger.debug("notifiedShipmentDispatchShipmentIdentifier=$identifier")

        consumerSdk.notifiedShipmentDispatchShipmentIdentifier(identifier)
    }

    override fun openCompartment(globalParcelId: Long) {
        logger.debug("openCompartment: globalParcelId=$globalParcelId")

        consumerSdk.lastMileOpenCompartment(globalParcelId)
    }

    /**
     * Clears the requirement results before the SDK retries, so results from the earlier attempt
     * are not dispatched later.
     */
    override fun reTry() {
        logger.debug("reTry")

        currentRequirementsResult = emptySet()
        consumerSdk.reTry()
    }

    /**
     * The new listener is called at once with the cached status, so connectivityStatus must
     * already be set or this call throws.
     */
    override fun registerConnectivityStatusListener(listener: (ConnectivityStatus) -> Unit) {
        connectivityStatusListeners.add(listener)
        listener(connectivityStatus)
    }

    /**
     * The new listener receives the current store state straight away, then every later change
     * through onNewConsumerState.
     */
    override fun registerStateListener(listener: (ConsumerReduxState) -> Unit) {
        consumerStateListeners.add(listener)
        listener(reduxSimpleStore.state)
    }

    override fun removeConnectivityStatusListener(listener: (ConnectivityStatus) -> Unit) {
        connectivityStatusListeners.remove(listener)
    }

    override fun removeStateListener(listener: (ConsumerReduxState) -> Unit) {
        consumerStateListeners.remove(listener)

        logger.debug("removeStateListener: listener #=${consumerStateListeners.size}")
    }

    /**
     * The reset runs before the SDK call so that actions from the new process are reduced into
     * fresh state; the other start methods follow the same order.
     */
    override fun startFirstMile(userCredentials: LockerIdentifier) {
        logger.debug("startFirstMile")
        /*
         * Remove all previous states and start with fresh redux state
         */
        reduxStore.reset()
        consumerSdk.startFirstMile(userCredentials)
    }

    override fun startLastMile(userCredentials: LockerIdentifier) {
        logger.debug("startLastMile")
        /*
         * Remove all previous states and start with fresh redux state
         */
        reduxStore.reset()
        consumerSdk.startLastMile(userCredentials)
    }

    override fun startLastMileLegacy(userCredentials: LockerIdentifier) {
        logger.debug("startLastMileLegacy")
        /*
         * Remove all previous states and start with fresh redux state
         */
        reduxStore.reset()
        consumerSdk.startLastMileLegacy(userCredentials)
    }

    override fun startNotifiedShipment(userCredentials: LockerIdentifier) {
        logger.debug("startNotifiedShipment")
        /*
         * Remove all previous states and start with fresh redux state
         */
        reduxStore.reset()
        consumerSdk.startNotifiedShipment(userCredentials)
    }
}
