/*
 * Runs a consumer's locker flow as a screen state machine. Each call to show stores the screen in
 * Data and then triggerLogicFor starts or cancels background work for that screen. The location
 * job pairs the repository's locker list with the user's position to mark lockers in range, which
 * picks Landing or Connect. The scanning job turns a found LockerHandle into Connect(handle), and
 * that fetches an init session response to go to Login or AlmostDone. Both jobs are launched under
 * the tags "location" and "scanning" so that cancelSearch can stop them.
 */
package feature.consumer.landing.lastmile

import android.location.Location
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LockerLocation
import com.torvibex.lps.api.model.toLocation
import com.torvibex.lps.base.BaseMutableViewModel
import com.torvibex.lps.base.location.UserLocation
import com.torvibex.lps.locker.access.ConsumerLockerAccess
import com.torvibex.lps.locker.scanner.LockerHandle
import com.torvibex.lps.locker.scanner.RealScanner
import com.torvibex.lps.locker.scanner.Scanner
import com.torvibex.lps.lockerinfo.LockerInfoRepository
import com.torvibex.lps.lockerinfo.LockerInfoUpdate
import feature.consumer.landing.LocationLockerData
import lib.common.core.shared.util.Utils
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ConsumerLmlViewModel : BaseMutableViewModel<Unit, ConsumerLmlViewModel.Data>(
    Data()
) {
    /**
     * lockerDataMissing starts true and becomes false once the repository delivers a locker list
     * and the location lookup starts. onStartScanning reads it to decide whether a timed-out scan
     * may end.
     */
    data class Data(
        val lockerDataMissing: Boolean = true,
        val error: LockerInfoUpdate.Failure? = null,
        val screen: Screen = Screen.Loading,
        val lockers: List<LocationLockerData> = emptyList()
    )

    sealed class Screen {
        object Loading : Screen()
        object Landing : Screen()
        object MoreInformation: Screen()
        object CannotConnect: Screen()
        object ShowDirection: Screen()
        data class Connect(val handle: LockerHandle? = null) : Screen()
        data class AlmostDone(val throwable: Throwable? = null): Screen()
        data class Login(val handle: LockerHandle? = null, val initSessionResponse: String? = null) : Screen()
        object Finish : Screen()

    }

    private val userLocation: UserLocation by Utils.inject(UserLocation::class.java)
    private val scanner: Scanner by Utils.inject(RealScanner::class.java)
    private val lockerAccess: ConsumerLockerAccess by Utils.inject(ConsumerLockerAccess::class.java)
    private val lockerInfoRepository: LockerInfoRepository by Utils.inject(LockerInfoRepository::class.java)

    /**
     * This logs location results only. It is separate from the location lookup used by
     * checkForLockerByUserLocation.
     */
    init {
        launch {
            userLocation.find().collect { result ->
                Utils.logDebug { result }
            }
        }
    }

    private suspend fun checkForLockerByUserLocation() {
        // flatMapLatest drops the previous location flow whenever the repository sends a new
        // update. Pending emits nothing and Failure is passed through as it is. Data emits one
        // locker list per location fix, and mapNotNull drops failed fixes.
        lockerInfoRepository.data.openSubscription().consumeAsFlow().flatMapLatest { lockerData ->
            when (lockerData) {
                is LockerInfoUpdate.Pending -> emptyFlow()
                is LockerInfoUpdate.Failure -> flow<Any> { emit(lockerData) }
                is LockerInfoUpdate.Data -> {
                    userLocation.find()
                        .onStart { update { copy(lockerDataMissing = false) } }
                        .mapNotNull { it.getOrNull() }
                        .map { createLockerData(lockerData.list, it) }
                }
            }
        }.collect { result ->
            when (result) {
                is LockerInfoUpdate.Failure -> {
                    // Both jobs are stopped, including the location job that runs this collect.
                    // update does not suspend, so the error is still stored for onRetry.
                    cancelSearch()
                    update { copy(error = result) }
                }
                is List<*> -> { // union type List<LocationLockerData>
                    // An empty locker list is ignored and leaves the screen unchanged.
                    if (result.isNotEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        handleSuccess(result as List<LocationLockerData>)
                    }
                }
            }
        }
    }

    private fun calcDistance(
        userLocation: Location,
        lockerLocationPL: LockerLocation?
    ): Float {
        // A locker without a location gets distance 0. The inRange check requires distance > 0, so
        // such a locker never counts as in range.
        val lockerLocation = lockerLocationPL?.toLocation() ?: return 0F
        return userLocation.distanceTo(lockerLocation)
    }

    fun createLockerData(
        lockerList: List<LockerInfo>,
        userLocation: Location
    ): List<LocationLockerData> {
        return lockerList.map { locker ->
            val distance = calcDistance(userLocation, locker.location)
            // For example, 12.5 m gives inRange true, while 30 m or more gives false. A missing
            // shortId becomes an empty id.
            LocationLockerData(
                lockerId = locker.shortId ?: "",
                lockerLocation = locker.location,
                inRange = distance > 0F && distance < MIN_DISTANCE_TO_LOCKER_IN_METER
            )
        }
    }

    private fun handleSuccess(lockerDataList: List<LocationLockerData>) {
        // Lists of data classes compare by value, so repeated location fixes that yield the same
        // result do not trigger show again.
        if (data.value?.lockers == lockerDataList) return // avoid to execute same logic twice
        update { copy(lockers = lockerDataList) }
        val nearbyLockers = lockerDataList.filter { it.inRange }

        Utils.logDebug { "nearbyLockers: ${nearbyLockers.size}" }

        // Landing then scans without a time limit. Connect() scans with the time limit and stops
        // the location job.
        if (nearbyLockers.isEmpty()) {
            Utils.logDebug { "no nearby lockers: showing landing page" }
            show(Screen.Landing)

        } else {
            Utils.logDebug { "nearby lockers: waiting for connect" }
            show(Screen.Connect())
        }
    }

    private suspend fun collectScanResults() {
        Utils.logDebug { "start scanning for locker" }
        scanner.start().collect { scannerUpdate ->
            handleScannerUpdate(scannerUpdate)
        }
    }

    private fun handleScannerUpdate(scannerUpdate: Scanner.Update) {
        when (scannerUpdate) {
            is Scanner.Update.Scanning -> {
                //nothing, useful for more informative ui
            }
            is Scanner.Update.Available -> {
                Utils.logDebug { "nearby locker available for connect: ${scannerUpdate.devices}" }
                // Only the first device is used. An empty device list changes nothing.
                val handle = scannerUpdate.devices.firstOrNull()
                if (handle != null) show(Screen.Connect(handle))
            }
            Scanner.Update.Disabled -> {
                //nothing, useful for more informative ui
            }
        }
    }

    private fun connect(lockerHandle: LockerHandle) {
        // A failure shows AlmostDone carrying the throwable. On success the second component of
        // the result is passed to Login together with the handle.
        autoCancelJob(launch {
            runCatching {
                lockerAccess.fetchInitSessionResponse(lockerHandle)
            }
                .onFailure { show(Screen.AlmostDone(it)) }
                .onSuccess { (_, initSessionResponse) ->
                    show(Screen.Login(lockerHandle, initSessionResponse))
                }
        }, "connect")
    }

    /**
     * With timeOut false, scanning runs until its job is cancelled. With timeOut true, it runs in
     * repeated windows of SCAN_TIMEOUT_IN_MILLIS.
     */
    private suspend fun onStartScanning(timeOut: Boolean) {
        if (timeOut.not()) {
            collectScanResults()
            return
        }

        var retry = true
        while (retry) {
            // If the scan flow completes within the window, the result is false and AlmostDone is
            // shown. If the window times out, the result falls back to lockerDataMissing. For
            // example, after 10 s with the locker list already received, the result is false and
            // AlmostDone is shown. Without the list, another 10 s window starts.
            val locationDataMissing = withTimeoutOrNull(SCAN_TIMEOUT_IN_MILLIS) {
                collectScanResults()
                false
            } ?: data.value?.lockerDataMissing ?: true
            if (locationDataMissing.not()) {
                Utils.logDebug { "scanning timed out" }
                show(Screen.AlmostDone())
                retry = false
            } else {
                Utils.logWarning { "no luck downloading locker data, yet - scanning on" }
            }
        }
    }

    private fun searchLocker(timeOut: Boolean = true, location: Boolean = true) {
        Utils.logDebug { "searchLocker $timeOut $location" }
        // With location false, a running location job is cancelled so that only scanning
        // continues.
        if (location) {
            autoCancelJob(launch {
                checkForLockerByUserLocation()
            }, TAG_LOCATION)
        } else {
            cancelJob(TAG_LOCATION)
        }
        autoCancelJob(launch {
            onStartScanning(timeOut)
        }, TAG_SCANNING)
    }

    private fun triggerLogicFor(screen: Screen) {
        when (screen) {
            is Screen.Loading -> searchLocker(timeOut = true)
            is Screen.Landing -> searchLocker(timeOut = false)
            is Screen.Connect -> {
                // With a handle, searching stops and the connection starts. Without one, scanning
                // restarts with the time limit and no location job.
                if (screen.handle != null) {
                    cancelSearch() //stop scanning and search
                    connect(screen.handle)
                } else {
                    searchLocker(timeOut = true, location = false)
                }
            }
            is Screen.MoreInformation -> cancelSearch()
            is Screen.CannotConnect -> cancelSearch()
            is Screen.ShowDirection -> cancelSearch()
            is Screen.AlmostDone -> cancelSearch()
            is Screen.Login -> cancelSearch()
            is Screen.Finish -> cancelSearch()
        }
    }

    fun cancelSearch() {
        cancelJob(TAG_SCANNING)
        cancelJob(TAG_LOCATION)
    }

    fun onBackPressed() {
        // Login, Finish and a null screen ignore back presses.
        when(data.value?.screen ) {
            is Screen.Loading,
            is Screen.Landing,
            is Screen.Connect,
            is Screen.AlmostDone -> show(Screen.Finish)
            is Screen.MoreInformation,
            is Screen.ShowDirection -> show(Screen.Landing)
            is Screen.CannotConnect -> show(Screen.AlmostDone())
            else -> { /* nothing */ }
        }
    }

    override fun onCleared() {
        cancelSearch()
        super.onCleared()
    }

    fun onPermissionsGranted() {
        // This reruns the current screen's logic directly, because show would skip a screen equal
        // to the stored one.
        data.value?.let { data -> triggerLogicFor(data.screen) }
    }

    fun onRetry() {
        // This does nothing unless a stored failure carries a retry action.
        val failure = data.value?.error ?: return
        val retry = failure.retry ?: return

        update { copy(error = null) }

        // The search restarts before retry runs, so the repository update that the retry produces
        // is collected. The stored screen stays as it was.
        triggerLogicFor(Screen.Loading)

        retry()
    }

    fun show(it: Screen) {
        Utils.logDebug { it }

        // Objects compare by identity and data classes by value. So Connect() twice is skipped,
        // but Connect(handle) after Connect() is not.
        if (data.value?.screen == it) return // avoid to execute same ui logic twice

        update { copy(screen = it) }
        triggerLogicFor(it)
    }

    companion object {
        private const val TAG_SCANNING = "scanning"
        private const val TAG_LOCATION = "location"
        private const val SCAN_TIMEOUT_IN_MILLIS = 10_000L
        /**
         * This is compared against Location.distanceTo, which returns metres as a Float.
         */
        private val MIN_DISTANCE_TO_LOCKER_IN_METER = 30L
    }

    // update in the form with the data as receiver: update { copy(...) }
    private fun update(block: Data.() -> Data) = update(false) { it.block() }
}
