/*
 * Drives a consumer's shipment pickup screen: it loads the user's shipments, scans for lockers
 * that hold them, finds the user's location and connects to a locker when one with parcels is in
 * range. Locker commands go through a conflated channel that a single collector handles one at a
 * time. Scan results, location and shipment updates all call onStateChange, which decides whether
 * to reconnect, stop, or wait and rescan. All screen state lives in ConsumerShipmentsData and
 * changes through copy-based update blocks. connectTriggered keeps a reconnect from being queued
 * twice until launchFullUpdate resets it.
 */
package feature.consumer.shipments

import android.location.Location
import android.os.Bundle

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.consumer.RealConsumerClient
import com.torvibex.lps.api.model.ConsumerShipment
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LockerLocation
import com.torvibex.lps.base.BaseMutableViewModel
import com.torvibex.lps.locker.access.ConsumerLockerAccess
import com.torvibex.lps.locker.access.LockerState
import com.torvibex.lps.locker.scanner.LockerHandle
import com.google.gson.Gson

import feature.consumer.shipments.pickup.PickupModule

import j0.a.a.a.e.d

import l0.a.c

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ConsumerShipmentsFlacFragmentModel :
    BaseMutableViewModel<ConsumerShipmentsFlacFragmentModel.Effect, ConsumerShipmentsData>(ConsumerShipmentsData()) {

    sealed class Effect {
        object BackToLogin : Effect()
        object ShowLandingPage : Effect()
        object ShowDisconnectInfo : Effect()
        object ShowUserBlocked : Effect()
        object ShowCannotConnectInfo : Effect()
        data class ShowError(val throwable: Throwable) : Effect()
        data class AutoPickup(val shipment: ConsumerShipment) : Effect()
        object ClearDialog : Effect()
        object Finish : Effect()
    }

    /**
     * Commands for the collector in handleLockerActionsSequentially; Reconnect carries the
     * in-range handles that belong to the user's shipments.
     */
    sealed class LockerAction {
        data class Connect(val handle: LockerHandle) : LockerAction()

        data class Reconnect(val inRange: List<LockerHandle>) : LockerAction()

        object Disconnect : LockerAction()
    }

    private val pickupModule = PickupModule
    internal val logic: ConsumerShipmentsFlacLogic by d.u0(ConsumerShipmentsFlacLogic::class.java)
    private val lockerAccess: ConsumerLockerAccess by d.u0(ConsumerLockerAccess::class.java)

    private val authClient: LpsApiConsumer by d.u0(RealConsumerClient::class.java)

    internal var selectedUUID: String? = null

    /** The setter form the single station fragment calls. */
    @JvmName("selectedUUIDSetter")
    fun setSelectedUUID(uuid: String?) { selectedUUID = uuid }

    /**
     * Set once onStateChange queues a Reconnect so that later state changes don't queue it again;
     * only launchFullUpdate clears it.
     */
    private var connectTriggered = false

    /**
     * Listener for disconnect events, started after each successful connect and cancelled when a
     * new Connect begins, so an older listener doesn't keep showing disconnect info.
     */
    internal var disconnectJob: Job? = null

    /**
     * CONFLATED means sending never waits and an unread action is replaced by a newer one, so only
     * the latest pending command is handled.
     */
    internal val lockerActions = Channel<LockerAction>(Channel.CONFLATED)

    init {
        pickupModule.apply {
            setOnTriggerPickup { parcelUUID ->
                lockerAccess.pickupParcel(parcelUUID)
            }
            // update() defaults forceRefresh to true, so a missing parcel triggers a full reload.
            setOnMissingParcel {
                update()
            }
            setOnWaitForCloseCompartments {
                lockerAccess.waitForCloseCompartment()
            }
            setOnPickedUp {
                onPickupConfirmed(it)
            }
            // State is set to null after a new code so that an ErrorNewCode state, which blocks
            // the reconnect in onStateChange, no longer applies; then a full refresh runs.
            setOnCodeInput {
                authClient.renewLastMile(it)
                update {
                    it.copy(state = null)
                }
                update()
            }
            setShowPickupAnimation(true)
        }
        listenToLockerState()
        handleLockerActionsSequentially()
    }

    /**
     * One collect loop means each action, including suspending calls such as waitDisconnected,
     * finishes before the next one is read.
     */
    private fun handleLockerActionsSequentially() = launch {
        lockerActions.receiveAsFlow().collect { action ->
            when (action) {
                is LockerAction.Connect -> {
                    d.G0 { "Connecting : ${action.handle.uuid}" }

                    disconnectJob?.cancel()
                    // The scanning flag brackets the scan so the UI and the scanning check in
                    // onStateChange can see it; success and error both end in onStateChange, and
                    // success also starts a new disconnect listener.
                    lockerAccess.tryConnectUntilSuccessful(
                        action.handle,
                        onPreScan = {
                            update { it.copy(scanning = true) }
                        },
                        onScanDone = {
                            update { it.copy(scanning = false) }
                        },
                        onConnected = {
                            d.G0 { "Have Connected .. ${action.handle.uuid}" }
                            disconnectJob = handleDisconnectEventsExplicitly()
                            onStateChange()
                        },
                        onConnectError = {
                            d.G0 { "Error while connecting .. ${action.handle.uuid} .. calling onStateChange()" }
                            onStateChange()
                        }
                    )
                }
                is LockerAction.Reconnect -> {
                    lockerAccess.lockersReconnect(action.inRange)
                }
                is LockerAction.Disconnect -> {
                    lockerAccess.disconnect()
                    // Waiting for the disconnect to finish keeps onStateChange from running while
                    // the locker is still attached.
                    lockerAccess.waitDisconnected()

                    onStateChange()
                }
            }
        }
    }

    // pickup confirmed ..
    private fun onPickupConfirmed(globalParcelId: Long) {
        // Removes every shipment with the picked-up parcel id; when none are left the screen
        // finishes, otherwise a light refresh only re-merges locker data.
        update {
            it.copy(
                shipments = it.shipments.filterNot { shipment -> shipment.globalParcelId == globalParcelId }
            )
        }

        val shipments = getData().d()?.shipments

        if (shipments?.isEmpty() == true) {
            emit(Effect.Finish)
        } else {
            update(forceRefresh = false)
        }
    }

    private fun canConnectToLocker(data: ConsumerShipmentsData): Boolean {
        // at least one locker holding parcels is in range
        return data.inRangeWithParcels.isNotEmpty()
    }

    /**
     * Checks run in order: with no shipments, the update job is cancelled; with a parcel locker in
     * range, one Reconnect is queued; otherwise, if a locker is within 30 metres and no scan is
     * running, it waits 15 seconds and scans again.
     */
    internal suspend fun onStateChange() {
        val data = getData().d() ?: return

        // Returns the first locker in lockerData order that lies under 30 metres from the user,
        // for example one at 25 m but not one at 40 m; with no user location it returns null.
        fun nearbyLocker(): LockerInfo? {
            data.userLocation ?: return null

            return data.lockerData.firstOrNull {
                val location = it.location?.toLocation()

                if (location == null) {
                    false
                } else {
                    d.E0 { "distance to ${it.shortId}: ${location.distanceTo(data.userLocation)}" }

                    location.distanceTo(data.userLocation) < 30
                }
            }
        }

        d.H0 { "onStateChange" }

        if (data.shipments.isEmpty()) {
            d.G0 { "no shipments" }

            cancelJob("update")
            return
        }

        if (canConnectToLocker(data)) {
            d.G0 { "locker with parcels in range" }

            // A state of ErrorNewCode holds the reconnect back until a new code is entered.
            if (!connectTriggered && getData().d()?.state != LockerState.ErrorNewCode) {
                c.f(lockerActions, LockerAction.Reconnect(inRange = data.inRangeWithParcels))
                connectTriggered = true
            }

            cancelJob("update")
            return
        }

        d.G0 { "nearby locker: ${nearbyLocker()?.shortId}" }

        val nearby = nearbyLocker()

        if (nearby == null) {
            d.E0 { "no locker nearby" }

            return
        }

        if (data.scanning) {
            d.H0 { "scan already running" }

            return
        }

        d.E0 { "waiting for scan to refresh" }

        // scan again after 15 seconds
        delay(15000)
        // doScan ends by calling onStateChange again, so this repeats every 15 seconds while a
        // locker is near but none with parcels is in range.
        scanLockersWithTimeout()
    }

    /**
     * With true it runs launchFullUpdate, with false only mergeWithLockerData; the previous
     * "update" job is cancelled before the new one is registered.
     */
    internal fun update(
        forceRefresh: Boolean = true
    ): Job {
        cancelJob("update")

        return autoCancelJob(launchUpdate(forceRefresh), "update")
    }

    /**
     * Resets the reconnect guard and the scan-complete flag and closes the locker session;
     * loading, scanning and the location lookup each launch their own coroutine, so they run at
     * the same time.
     */
    suspend fun launchFullUpdate() {
        connectTriggered = false

        update { it.copy(atLeastOneScanComplete = false) }

        lockerAccess.closeSession()

        d.G0 { "full update" }

        loadShipments()
        scanLockersWithTimeout()
        findUserLocation()
    }

    /**
     * Unlike scanLockersWithTimeout, a timeout here neither clears scanning nor calls
     * onStateChange.
     */
    fun firstConnectLocker() {
        autoCancelJob(
            launch {
                withTimeoutOrNull(SCAN_TIMEOUT_IN_MILLIS) {
                    doScan()
                }
            },
            "scanLockersWithTimeout"
        )
    }

    /**
     * A missing coordinate becomes 0.0, so the result is never null and is measured like any other
     * location.
     */
    private fun LockerLocation.toLocation() = Location("LockerLocation").apply {
        longitude = this@toLocation.longitude?.toDouble() ?: 0.0
        latitude = this@toLocation.latitude?.toDouble() ?: 0.0
    }

    private fun scanLockersWithTimeout() = autoCancelJob(
        launch {
            val scanTimeout = withTimeoutOrNull(SCAN_TIMEOUT_IN_MILLIS) {
                doScan()
            }

            // null means the 10-second limit was reached before the scan flow finished.
            if (scanTimeout == null) {
                update { it.copy(scanning = false) }
                d.E0 { "scan timed out" }

                onStateChange()
            }
        },
        "scanLockersWithTimeout"
    )

    /**
     * Each emission keeps only handles whose uuid matches a shipment's lockerUUID; with handles A
     * and B and shipments only at B, inRange becomes [B].
     */
    internal suspend fun doScan() {
        logic.lockersInRange()
            .onStart {
                update { it.copy(scanning = true) }
            }
            .onCompletion {
                // This runs however the flow ends, and it marks that at least one scan has
                // finished.
                update { it.copy(scanning = false, atLeastOneScanComplete = true) }
                onStateChange()
            }
            .collect { inRange ->
                update { data ->
                    data.copy(
                        inRange = inRange.filter { handle ->
                            data.shipments.any { it.lockerUUID == handle.uuid }
                        }
                    )
                }
                onStateChange()
            }
    }

    /** The form the update pieces call: a data update handed on to the base update. */
    internal fun update(block: (ConsumerShipmentsData) -> ConsumerShipmentsData) = update(force = false, block = block)

    fun refreshShipments(): Job {
        return update(forceRefresh = true)
    }

    /**
     * Launched in lockerAccess.scope rather than through this model's launch, then resets the data
     * to a fresh ConsumerShipmentsData.
     */
    fun disconnect() {
        lockerAccess.scope.launch {
            logic.disconnect()

            getData().i(ConsumerShipmentsData())
        }
    }

    override fun onCleared() {
        super.onCleared()
        disconnect()
    }

    private companion object {
        private const val SCAN_TIMEOUT_IN_MILLIS = 10000L
    }

    private fun findUserLocation() = launch {
        logic.userLocation()
            .take(1)
            .collect { location ->
                update { it.copy(userLocation = location) }
                onStateChange()
            }
    }

    /**
     * Identical shipment lists are skipped; after each new list, onStateChange runs only when not
     * already connected to a locker holding one of the shipments.
     */
    internal fun loadShipments() = launch {
        logic.shipments()
            .distinctUntilChanged()
            .onEach { shipments -> update { it.copy(shipments = shipments) } }
            .map { isConnectedToValidLocker() }
            .collect { connected ->
                if (!connected) onStateChange()
            }
    }

    /**
     * Lockers without a location are dropped before merging, and a merged copy equal to the
     * previous one is skipped.
     */
    internal fun mergeWithLockerData() = launch {
        logic.lockerData()
            .mapNotNull { it.lockers }
            .map { lockers -> lockers.filter { it.location != null } }
            .mapNotNull { lockers -> getData().d()?.copy(lockerData = lockers) }
            .distinctUntilChanged()
            .collect { merged ->
                update { merged }
                onStateChange()
            }
    }

    /**
     * True only when parcelLockerId is non-null and equals some shipment's lockerUUID; false when
     * no data is loaded.
     */
    internal fun isConnectedToValidLocker(): Boolean {
        val data = getData().d() ?: return false

        val uuids = data.shipments.mapNotNull { it.lockerUUID }

        d.G0 { "shipment UUIDs: $uuids" }
        d.G0({"connected UUID: ${lockerAccess.parcelLockerId}"})
        d.G0({"selected UUID:  ${lockerAccess.selectedLocker?.uuid}"})

        return uuids.any { lockerAccess.parcelLockerId != null && lockerAccess.parcelLockerId == it }
    }

    fun byStation(data: ConsumerShipmentsData): Map<ConsumerShipmentsStationData, List<ConsumerShipment>> {
        return logic.byStation(lockerAccess.selectedLocker,data)
    }

    /**
     * The update job is cancelled first so that its path doesn't run beside the manual connect.
     */
    fun connectTo(lockerHandle: LockerHandle) {
        cancelJob("update")
        c.f(lockerActions, LockerAction.Connect(lockerHandle))
    }

    /**
     * Only the second element of each state pair is stored in the data.
     */
    private fun listenToLockerState() = launch {
        lockerAccess.lockerState().collect { lockerState ->
            update { it.copy(state = lockerState.second) }
        }
    }

    internal fun handleDisconnectEventsExplicitly() = launch {
        lockerAccess.disconnects().collect {
            emit(Effect.ShowDisconnectInfo)
        }
    }

    private fun launchUpdate(forceRefresh: Boolean) = launch {
        if (forceRefresh) {
            launchFullUpdate()
        } else {
            mergeWithLockerData()
        }
    }

    /**
     * Restores the shipments that onSaveInstanceState stored as JSON under "shipments"; a null
     * bundle or a missing key changes nothing.
     */
    fun onCreate(savedInstanceState: Bundle?) =
        savedInstanceState?.getString("shipments")?.let {
            update { model ->
                model.copy(
                    shipments = Gson().fromJson(it, Array<ConsumerShipment>::class.java).toList()
                )
            }
        }

    fun onSaveInstanceState(outState: Bundle) {
        getData().d()?.let {
            val gson = Gson()
            val shipments = gson.toJson(it.shipments)

            outState.putString("shipments", shipments)
        }
    }

    fun onCannotConnectHelp() {
        launch {
            update {
                it.copy(connectionHelpVisible = true)
            }
        }
    }

    fun onProceed() = firstConnectLocker()

    /**
     * Returns false when the press closed the connection help, and true to let the caller handle
     * it, including when no data is loaded.
     */
    fun onBackPressed(): Boolean {
        val data = getData().d() ?: return true

        if (data.connectionHelpVisible) {
            update { it.copy(connectionHelpVisible = false) }

            return false
        }

        return true
    }
}
