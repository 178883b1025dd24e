/*
 * Runs one scan for a nearby locker with a fixed 20 second limit and reports the outcome as
 * ProcessActions. runWith dispatches ScanStartedAction, registers a BleScanCallback and launches a
 * job that starts the scanner and then waits. The callback feeds devices into evaluateScanResults,
 * which picks one by lockerSystemUuid, or the first device when that is null. On a match it calls
 * stopLockerScan and dispatches ScanSuccessAction. Because stopLockerScan cancels the job, the
 * job's completion handler can tell three outcomes apart: a timeout with no locker, a deliberate
 * stop, and any other error. lockerSystemUuid is read both while evaluating and when the timeout
 * reports, so it should be set before runWith.
 */
package app.locker.session.usecase

import me.tatarka.redux.Dispatcher as ActionDispatcher
import app.lps.util.LpsLockerUtils
import app.process.model.BleLockerDevice
import app.process.model.LockerFailure
import app.locker.scanner.LockerScanSettings
import com.torvibex.welrario.lps.locker.scanner.BleLockerScanner
import com.torvibex.welrario.lps.locker.scanner.LockerScanCallback
import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import com.torvibex.welrario.lps.sdk.consumer.states.ConsumerUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * A lockerService struct which scans for nearby lockers and handles the locker detection process.
 */

class BleScanUseCase(
    private val lockerScanner: BleLockerScanner
) : ConsumerUseCase<ProcessAction, ProcessAction> {

    /**
     * Public so that BleScanCallback can log through the same logger.
     */
    val logger: Logger = LoggerFactory.getLogger(BleScanUseCase::class.java)

    /**
     * Evaluate given result-set of locker scan callbacks.
     */
    internal fun evaluateScanResults(
        scope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>,
        scanResults: List<BleLockerDevice>
    ) {
        // An empty list does nothing, and the scan keeps running.
        if (scanResults.isNotEmpty()) {
            logger.debug(
                "evaluateScanResult: found bleLockerDevice=$scanResults, " +
                        "connectToLockerSystemUUID=${lockerSystemUuid}"
            )

            // check if we want to connect to a specific locker or also accept the 1st locker found
            val lockerToConnect = if (lockerSystemUuid != null) {

                // accept specific locker system
                scanResults.find { it.lockerServiceUUID == lockerSystemUuid }
            } else {

                // accept any locker found
                scanResults.firstOrNull()
            }

            // When no device matches, nothing is dispatched and the scan keeps going until the
            // timeout. For example, a batch of three devices, none of which carries the requested
            // lockerSystemUuid, leaves the scan running.
            if (lockerToConnect != null) {
                // The scan is stopped with LockerFound before the success is dispatched. The
                // cancelled job's completion handler then stays silent instead of reporting
                // NO_LOCKER_FOUND on top of the success.
                stopLockerScan(reason = ScanStopReason.LockerFound)

                LpsLockerUtils.dispatchOnMain(
                    dispatcher = dispatcher,
                    scope = scope,
                    action = BleProcessAction.ScanSuccessAction(lockerToConnect)
                )
            }
        }
    }

    /**
     * UUID * of locker to connect to. Leave this null to connect to any locker
     */
    var lockerSystemUuid: UUID? = null
    /**
     * Holds the callback created by the latest runWith, so that stopLockerScan and the completion
     * handler can unregister it.
     */
    private var scanCallback: LockerScanCallback? = null

    /**
     * This is the timeout job from runWith; cancelling it is how a scan ends early.
     */
    private var scanJob: Job? = null

    /**
     * Stop locker scan
     */
    fun stopLockerScan(reason: ScanStopReason) {
        logger.debug("stopLockerScan")

        lockerScanner.stopScan()

        scanCallback?.let { lockerScanner.removeCallback(it) }

        val job = scanJob
        // Only an active job is cancelled. After a timeout or an earlier stop, this call just
        // stops the scanner and removes the callback again.
        if (job != null && job.isActive) {
            job.cancel(
                CancellationException(
                    reason.toString()
                )
            )
        }
    }

    /**
     * The callback is registered before the job starts the scanner, so results from the very start
     * of the scan reach evaluateScanResults.
     */
    override fun runWith(
        coroutineScope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
    ) {
        logger.debug("runWith: lockerSystemUUID=$lockerSystemUuid")

        LpsLockerUtils.dispatchOnMain(
            dispatcher = dispatcher,
            scope = coroutineScope,
            action = BleProcessAction.ScanStartedAction
        )

        logger.debug("initLockerScan")
        val callBack = BleScanCallback(this, coroutineScope, dispatcher)
        scanCallback = callBack
        lockerScanner.registerCallback(callBack)

        scanJob = coroutineScope.launch {
            val scanSettings = LockerScanSettings(
                scanMode = LockerScanSettings.ScanMode.BALANCED,
                useHardwareBatchingIfSupported = false,
                useHardwareFilteringIfSupported = false,
                reportDelay = Duration.ofMillis(500)
            )
            lockerScanner.startScan(settings = scanSettings)

            // This delay is the scan timeout. If nothing cancels the job within 20 seconds, it
            // completes normally, and a normal completion means no locker was accepted.
            delay(Duration.ofSeconds(20).toMillis())
        }.apply {

            // This handler runs however the job ends. It stops the scanner and removes the
            // callback in every case, including a timeout, where stopLockerScan was never called.
            invokeOnCompletion { throwable ->
                logger.debug("handleScanningDone: throwable=$throwable")

                logger.debug("stopLockerScan")
                lockerScanner.stopScan()
                scanCallback?.let { lockerScanner.removeCallback(it) }

                when (throwable) {
                    null -> {
                        LpsLockerUtils.dispatchOnMain(
                            dispatcher = dispatcher,
                            scope = coroutineScope,
                            action = BleProcessAction.ScanFailedAction(
                                reason = when (lockerSystemUuid) {
                                    // A null lockerSystemUuid means any locker was acceptable, so
                                    // none was seen at all. A set UUID means only the requested
                                    // locker was missing.
                                    null -> LockerFailure.NO_LOCKER_FOUND
                                    else -> LockerFailure.NO_MATCHING_LOCKER_FOUND
                                }
                            )
                        )
                    }

                    is CancellationException -> {
                        // Cancellation comes from stopLockerScan, and its callers already dispatch
                        // their own outcome, either success or scan failure. The message carries
                        // the reason's toString.
                        logger.debug("handleScanningDone: lockerScanner: scanning was cancelled!, reason=${throwable.message}")
                        // NOOP
                    }

                    else -> {
                        // Any other throwable, such as one raised by startScan inside the job, is
                        // logged and reported as GENERAL_FAILURE.
                        logger.error(
                            "handleScanningDone: lockerScanner: error occurred while scanning!",
                            throwable
                        )

                        LpsLockerUtils.dispatchOnMain(
                            dispatcher = dispatcher,
                            scope = coroutineScope,
                            action = BleProcessAction.ScanFailedAction(
                                reason = LockerFailure.GENERAL_FAILURE
                            )
                        )
                    }
                }
            }
        }
    }
}
