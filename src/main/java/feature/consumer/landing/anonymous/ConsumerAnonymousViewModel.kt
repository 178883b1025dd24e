/*
 * Drives the anonymous consumer landing flow: it turns locker list updates and user location fixes
 * into a screen choice, while scanning for nearby locker devices in timed attempts. show() is the
 * one switch point; it stores the screen and calls triggerLogicFor, which starts both search jobs
 * on Loading and cancels them on every other screen. The location job maps each repository update
 * to distance-tagged lockers and picks Finder or Proceed in handleSuccess. The scanning job
 * retries up to three times while no locker data has arrived. All state lives in Data and changes
 * through update { copy(...) }.
 */
package feature.consumer.landing.anonymous

import android.location.Location
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LockerLocation
import com.torvibex.lps.api.model.toLocation
import com.torvibex.lps.base.BaseMutableViewModel
import com.torvibex.lps.base.location.UserLocation
import com.torvibex.lps.locker.scanner.Scanner
import com.torvibex.lps.lockerinfo.LockerInfoRepository
import com.torvibex.lps.lockerinfo.LockerInfoUpdate
import common.logging.core.util.log.logDebug
import common.logging.core.util.log.logWarning
import feature.consumer.landing.LocationLockerData
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Starts on Loading with lockerDataMissing true; nothing is searched until show(Screen.Loading) or
 * onPermissionsGranted() runs the Loading logic.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
internal class ConsumerAnonymousViewModel(
    internal val userLocation: UserLocation,
    private val lockerInfoRepository: LockerInfoRepository,
    private val scanner: Scanner
) :
    BaseMutableViewModel<Unit, ConsumerAnonymousViewModel.Data>(Data()) {

    companion object {
        /**
         * Distances below this are in range; compared against a Float distance in metres.
         */
        private const val MIN_DISTANCE_TO_LOCKER_IN_METER = 30L
        private const val SCAN_TIMEOUT_IN_MILLIS = 10_000L
        private const val SCAN_MAX_TRIAL_COUNT = 3

        /**
         * Keys under which the location and scanning jobs are registered and cancelled.
         */
        private const val TAG_LOCATION = "location"
        private const val TAG_SCANNING = "scanning"
    }

    private fun calcDistance(userLocation: Location, lockerLocation: LockerLocation?): Float {
        // A locker without a location yields 0, which createLockerData never counts as in range.
        return userLocation.distanceTo(lockerLocation?.toLocation() ?: return 0f)
    }

    /**
     * flatMapLatest drops the previous location flow on each new repository update. Pending emits
     * nothing, Failure emits itself and Data emits a locker list per location fix, so the
     * collector tells them apart by type.
     */
    private suspend fun checkForLockerByUserLocation() =
        lockerInfoRepository.data.openSubscription().consumeAsFlow().flatMapLatest { update ->
            when (update) {
                is LockerInfoUpdate.Pending -> emptyFlow()
                is LockerInfoUpdate.Failure -> flow<Any> { emit(update) }
                is LockerInfoUpdate.Data -> {
                    logDebug { "lockers ${update.list.map { it.shortId }}" }
                    // Clearing this flag ends the scan retry loop in onStartScanning.
                    update { copy(lockerDataMissing = false) }
                    userLocation.find()
                        // limit to reduce overhead
                        .debounce(2_000)
                        .mapNotNull { it.getOrNull() }
                        .map { location ->
                            logDebug { "distance to $location" }
                            createLockerData(update.list, location)
                        }
                }
            }
        }.collect { result ->
            when {
                result is LockerInfoUpdate.Failure -> {
                    // This also cancels the job running this collector; the error is still stored
                    // because update does not suspend.
                    cancelSearch()
                    update { copy(error = result) }
                }
                // An empty list changes nothing, so the current screen stays.
                result is List<*> && result.isNotEmpty() -> {
                    handleSuccess(result as List<LocationLockerData>)
                }
            }
        }

    /**
     * One entry per locker, in list order; a null shortId becomes "". Example: 12.5 m gives
     * inRange true, 30 m or no location gives false.
     */
    internal fun createLockerData(lockerList: List<LockerInfo>, userLocation: Location): List<LocationLockerData> =
        ArrayList<LocationLockerData>(lockerList.size).apply {
            for (locker in lockerList) {
                val distance = calcDistance(userLocation, locker.location)
                if (distance < 1_000f) logDebug { "DISTANCE ${distance.toInt()}m to ${locker.shortId}" }
                add(
                    LocationLockerData(
                        locker.shortId ?: "",
                        locker.location,
                        inRange = distance > 0f && distance < MIN_DISTANCE_TO_LOCKER_IN_METER
                    )
                )
            }
        }

    private fun handleSuccess(lockerDataList: List<LocationLockerData>) {
        // Repeated location fixes that give an equal list do not re-show a screen.
        if (data.value?.lockers == lockerDataList) return
        update { copy(lockers = lockerDataList) }

        // Either branch leaves Loading, and both target screens cancel the search through
        // triggerLogicFor.
        val nearbyLockers = lockerDataList.filter { it.inRange }
        logDebug { "nearbyLockers: ${nearbyLockers.size}" }
        if (nearbyLockers.isEmpty()) {
            logDebug { "no nearby lockers: showing landing page" }
            show(Screen.Finder)
        } else {
            logDebug { "nearby lockers: waiting for connect" }
            show(Screen.Proceed)
        }
    }

    internal fun on(result: Scanner.Update) = when (result) {
        is Scanner.Update.Available -> {
            logDebug { "nearby locker available for connect: ${result.devices}" }
            // An Available update with no devices is ignored.
            result.devices.firstOrNull()?.let { show(Screen.Proceed) }
        }
        Scanner.Update.Disabled, Scanner.Update.Scanning -> Unit
    }

    private suspend fun onStartScanning() {
        // Collects the scanner flow until it ends, then returns false to stop the loop; a timeout
        // makes withTimeoutOrNull return null, leaving scanning true.
        suspend fun retry(): Boolean {
            logDebug { "start scanning for locker" }
            scanner.start().collect(::on)
            show(Screen.AlmostDone())
            return false
        }
        var scanning = true
        update { copy(scanTrialCount = scanTrialCount + 1) }
        withTimeoutOrNull(SCAN_TIMEOUT_IN_MILLIS) { retry() }?.let { scanning = it }
        // Trace with timeouts only: attempts run at counts 1, 2 and 3, then 3 < 3 fails, so at
        // most three attempts of 10 s each. A show() to another screen cancels this job instead.
        while (scanning && (data.value?.lockerDataMissing ?: true) && (data.value?.scanTrialCount ?: 1) < SCAN_MAX_TRIAL_COUNT) {
            logWarning { "no luck downloading locker data, yet - scanning on" }
            update { copy(scanTrialCount = scanTrialCount + 1) }
            withTimeoutOrNull(SCAN_TIMEOUT_IN_MILLIS) { retry() }?.let { scanning = it }
        }
        logDebug { "scanning timed out" }
        // Resets the count so a later search gets three attempts again.
        update { copy(scanTrialCount = 0) }
        show(Screen.AlmostDone())
    }

    private fun searchLocker(useLocation: Boolean = true) {
        logDebug { "searchLocker $useLocation" }
        // With useLocation false the location job is stopped and only scanning runs.
        if (useLocation) autoCancelJob(launch { checkForLockerByUserLocation() }, TAG_LOCATION) else cancelJob(TAG_LOCATION)
        autoCancelJob(launch { onStartScanning() }, TAG_SCANNING)
    }

    private fun triggerLogicFor(screen: Screen) = when (screen) {
        is Screen.Loading -> searchLocker()
        is Screen.Proceed -> cancelSearch()
        is Screen.Finder,
        is Screen.AlmostDone,
        is Screen.CannotConnect,
        is Screen.Finish -> cancelSearch()
    }

    /**
     * Cancels the locker search
     */
    fun cancelSearch() {
        cancelJob(TAG_SCANNING)
        cancelJob(TAG_LOCATION)
    }

    /**
     * Determines what to do when hardware back button is pressed
     */
    fun onBackPressed() {
        val screen = data.value?.screen ?: return
        when {
            // Proceed and Finish ignore the back press.
            screen is Screen.Finder || screen is Screen.AlmostDone || screen is Screen.Loading -> show(Screen.Finish)
            screen is Screen.CannotConnect -> show(Screen.AlmostDone())
        }
    }

    override fun onCleared() {
        cancelSearch()
        super.onCleared()
    }

    /**
     * Triggers when permissions have been granted (as pre-requisites for search and/or interaction).
     */
    fun onPermissionsGranted() {
        // Reruns the logic of the current screen without changing it; on Loading this restarts the
        // search.
        data.value?.also { d -> triggerLogicFor(d.screen) }
    }

    /**
     * Clears the active error and runs its retry action, if it has one.
     */
    fun onRetry() {
        // Only acts when the error carries a retry action: clears it, restarts the search without
        // changing the screen, then runs the action.
        data.value?.error?.retry?.also {
            update { copy(error = null) }
            triggerLogicFor(Screen.Loading)
            it()
        }
    }

    /**
     * Triggers when any screen of the search screens is to be shown.
     */
    fun show(it: Screen) {
        logDebug { it }
        // An equal screen is ignored, so its logic is not run again; AlmostDone instances are
        // equal when their throwables are.
        if (data.value?.screen == it) return
        update { copy(screen = it) }
        triggerLogicFor(it)
    }

    /**
     * UI Screen states
     */
    sealed class Screen {
        object Loading : Screen()
        object Finder : Screen()
        data class AlmostDone(val throwable: Throwable? = null) : Screen()
        object Proceed : Screen()
        object CannotConnect : Screen()
        object Finish : Screen()
    }

    /**
     * scanTrialCount counts attempts in the current scan run.
     */
    data class Data(
        val lockerDataMissing: Boolean = true,
        /** the error to be shown alert or screen style message */
        val error: LockerInfoUpdate.Failure? = null,
        val screen: Screen = Screen.Loading,
        /** current list of found lockers*/
        val lockers: List<LocationLockerData> = emptyList(),
        val scanTrialCount: Int = 0
    )

    // update in the form with the data as receiver: update { copy(...) }
    private fun update(block: Data.() -> Data) = update(false) { it.block() }
}
