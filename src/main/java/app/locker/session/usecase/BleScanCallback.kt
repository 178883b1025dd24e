/*
 * Turns scanner callbacks into calls on BleScanUseCase. Each single or batched scan result is
 * converted to BleLockerDevice values and handed to evaluateScanResults, which decides whether a
 * locker is accepted. A scan failure stops the scan through the use case and then dispatches a
 * general failure. Each dispatch uses the scope and dispatcher that runWith passed in when it
 * created this callback.
 */
package app.locker.session.usecase

import me.tatarka.redux.Dispatcher as ActionDispatcher
import app.locker.scanner.LockerScanResult
import app.lps.util.LpsLockerUtils
import app.process.model.BleLockerDevice
import app.process.model.LockerFailure
import com.torvibex.welrario.lps.locker.scanner.LockerScanCallback
import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope

/**
 * To handle the locker scan result callbacks and process the found locker scan results.
 *
 */
class BleScanCallback(
    private val useCase: BleScanUseCase,
    private val scope: CoroutineScope,
    private val dispatcher: ActionDispatcher<ProcessAction, ProcessAction>
) : LockerScanCallback {

    /**
     * The callback type is not used; the single result is wrapped in a one-element list so it goes
     * through the same evaluation as a batch.
     */
    override fun onScanResult(
        scanResultCallbackType: Int,
        result: LockerScanResult
    ) {
        useCase.logger.debug("onScanResult: results=$result")
        useCase.evaluateScanResults(scope, dispatcher, listOf(
            BleLockerDevice(
                address = result.address,
                deviceName = result.deviceName,
                firmwareVersion = result.firmwareVersion,
                lockerServiceUUID = result.lockerServiceUUID
            )
        ))
    }

    override fun onBatchScanResults(results: List<LockerScanResult>) {
        useCase.logger.debug("onBatchScanResults: results=$results")

        // An empty batch returns here. evaluateScanResults would also do nothing for an empty
        // list, so this check only skips the mapping.
        if (results.isEmpty()) {
            return
        }
        useCase.evaluateScanResults(scope, dispatcher, results.map {
            BleLockerDevice(
                address = it.address,
                deviceName = it.deviceName,
                firmwareVersion = it.firmwareVersion,
                lockerServiceUUID = it.lockerServiceUUID
            )
        }.toList())
    }

    override fun onScanFailed(errorCode: Int) {
        useCase.logger.debug("onScanFailed: errorCode=$errorCode")
        // The scan job is cancelled with ScanFailed as its reason before the failure is
        // dispatched. Its completion handler then takes the cancellation branch, which dispatches
        // nothing, so only one ScanFailedAction goes out.
        useCase.stopLockerScan(ScanStopReason.ScanFailed)
        LpsLockerUtils.dispatchOnMain(
            dispatcher = dispatcher,
            scope = scope,
            action = BleProcessAction.ScanFailedAction(LockerFailure.GENERAL_FAILURE)
        )
    }
}
