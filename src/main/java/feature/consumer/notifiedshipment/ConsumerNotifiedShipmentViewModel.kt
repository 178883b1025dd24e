/*
 * Guides a consumer through collecting a notified shipment from a parcel locker. The steps are:
 * validate the locker configuration, obtain a notify code by scanning or typing, resolve it to a
 * transaction id, open the compartment, then wait for it to close. All screen state lives in the
 * immutable Data and changes only through update with copy. Screen changes go through show, which
 * runs per-screen side effects in triggerLogicFor. Locker calls run as jobs under the keys "query"
 * and "wait". Their Failure effects carry a retry lambda that re-runs the same step.
 */
package feature.consumer.notifiedshipment

import com.torvibex.lps.base.BaseViewModel
import com.torvibex.lps.base.Effects
import com.torvibex.lps.base.FlowEffects
import com.torvibex.lps.locker.access.ConsumerLockerAccess
import e0.h.e.u.p
import j0.a.a.a.e.d
import lib.barcode.BarcodeResult

class ConsumerNotifiedShipmentViewModel : BaseViewModel<ConsumerNotifiedShipmentViewModel.Data>(
    Data(),
), Effects by Effects(), FlowEffects<ConsumerNotifiedShipmentViewModel.Failure> {
    /**
     * Every locker operation here (validation, transaction lookup, opening, waiting for close,
     * stop) goes through this single instance.
     */
    val lockerAccess by d.u0(ConsumerLockerAccess::class.java)
    /**
     * Screen shown once connect() validates the configuration; onBackPressed also treats it as the
     * entry screen that leads to Finish.
     */
    var rootScreenAfterConnect: Screen = Screen.ScanNotifyCode
        private set

    fun onCreate(startWithManualInput: Boolean = false, presetNotifyCode: String? = null) {
        // remember how to get here if user goes back
        rootScreenAfterConnect = if (startWithManualInput) Screen.ManualNotifyCodeInput else Screen.ScanNotifyCode
        // A preset code clears the locker selection and transaction id, so a transaction from an
        // earlier code is not reused.
        presetNotifyCode?.let {
            update {
                copy(
                    notifyCode = it,
                    selectedLockerUuid = null,
                    selectedLockerMac = null,
                    transactionId = null,
                )
            }
        }
        // The initial screen is Loading, so this first show passes the same-screen guard and
        // starts connect().
        show(Screen.Connect)
    }

    // ---------- VIEW commands / events ----------

    fun show(it: Screen) {
        // Requesting the current screen again does nothing, so its logic (for example a new
        // connect) is not triggered twice.
        if (data.d()?.screen == it) return
        update { copy(screen = it) }
        triggerLogicFor(it)
    }

    private fun triggerLogicFor(screen1: Screen) {
        cancelJob("wait")
        // Connect starts validation, ScanNotifyCode only resets the compartment flags, and every
        // other screen cancels both jobs via cancelJobs.
        when (screen1) {
            Screen.Connect -> connect()
            Screen.ScanNotifyCode -> {
                update {
                    copy(
                        compartmentOpen = null,
                        compartmentClosed = null,
                    )
                }
            }
            else -> cancelJobs()
        }
    }

    fun onScan() {
        update {
            copy(
                compartmentOpen = null,
                compartmentClosed = null,
            )
        }
        rootScreenAfterConnect = Screen.ManualNotifyCodeInput // remember how to get here if user goes back
        show(Screen.ScanNotifyCode)
    }

    fun onScanManual() {
        show(Screen.ManualNotifyCodeInput)
        rootScreenAfterConnect = Screen.ScanNotifyCode // remember how to get here if user goes back
    }

    fun onManualNotifyCodeInput(it: String) {
        // Unchanged text returns early, leaving inputErrorVisible as it was; any real edit hides
        // the error.
        if (notifyCode() == it) return
        update {
            copy(
                notifyCode = it,
                inputErrorVisible = false,
            )
        }
    }

    fun onScanResult(data: BarcodeResult) {
        onBarcodeScanned(data)
    }

    private fun onBarcodeScanned(result: BarcodeResult) {
        d.E0 { "onBarcodeScanned ${result.parsed0SumcodeValue ?: result.rawValue}" }
        update {
            copy(
                notifyCode = result.parsed0SumcodeValue ?: result.rawValue,
                selectedLockerUuid = null,
                selectedLockerMac = null,
                transactionId = null,
            )
        }
        // The scanned code is shown on the manual input screen rather than submitted, so the user
        // accepts it through onNotifyCodeAccepted.
        show(Screen.ManualNotifyCodeInput)
    }

    fun onScanAborted() {
        show(Screen.Finish)
    }

    private fun connect() {
        autoCancelJob(
            p.v2(this) {
                l0.a.d.c(this) {
                    // Any throwable raised here is wrapped in a Failure whose retry runs connect()
                    // again.
                    lockerAccess.validateConfig(false)
                }.b {
                    show(rootScreenAfterConnect)
                }.c {
                    emitFlowEffect(Failure(it, onRetry = { connect() }))
                }
            },
            "query"
        )
    }

    fun onAbortAfterError() {
        show(Screen.Finish)
    }

    fun onNotifyCodeAccepted() {
        d.G0 { "onNotifyCodeAccepted ${data.d()?.notifyCode}" }
        d.E0 { "onNotifyCodeAccepted ${lockerAccess.parcelLockerId}" }
        requestShipment()
    }

    fun onPickupConfirmed() {
        show(Screen.OpenCompartment)
        // Order matters: show(OpenCompartment) falls into the else branch and cancels the "query"
        // job, so starting openCompartment first would cancel it.
        openCompartment()
    }

    fun onConfirmCompartmentOpen() {
        update { copy(compartmentOpen = Pending.Confirmed) }
    }

    fun onConfirmCompartmentClosed() {
        update { copy(compartmentClosed = Pending.Confirmed) }
    }

    fun onBackPressed() {
        // Branches are tested top to bottom, so rootScreenAfterConnect only wins for screens not
        // listed above it. With root ScanNotifyCode, back from ScanNotifyCode goes to Finish,
        // while back from ManualNotifyCodeInput goes to ScanNotifyCode.
        when (data.d()?.screen) {
            Screen.NoMatch -> show(Screen.ManualNotifyCodeInput)
            Screen.ConfirmPickup -> show(Screen.ManualNotifyCodeInput)
            Screen.CannotConnect -> show(Screen.AlmostDone)
            Screen.AlmostDone -> show(Screen.Connect)
            Screen.Connect -> show(Screen.Finish)
            rootScreenAfterConnect -> show(Screen.Finish)
            Screen.ManualNotifyCodeInput -> show(Screen.ScanNotifyCode)
            Screen.ScanNotifyCode -> show(Screen.ManualNotifyCodeInput)
            null,
            Screen.Loading,
            Screen.OpenCompartment,
            Screen.Finish -> Unit
        }
    }

    fun onCannotConnect() {
        show(Screen.CannotConnect)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the locker access when the view model is discarded.
        lockerAccess.stop()
    }

    // ---------- VIEW interaction methods / getters ----------

    val stationId: String get() = lockerAccess.shortId

    /**
     * Returns an empty string when there is no data or no code yet.
     */
    fun notifyCode() = data.d()?.notifyCode.orEmpty()

    fun onAbortFlow() {
        show(Screen.Finish)
    }

    // ---------- VIEW commands w/ transition to VM suspending functions ----------

    private fun openCompartment() {
        autoCancelJob(
            p.v2(this) {
                l0.a.d.c(this) {
                    // A missing transaction id is passed as 0, and a false result is turned into
                    // OpenCompartmentFailed.
                    if (!lockerAccess.openLock(data.d()?.transactionId ?: 0)) {
                        throw OpenCompartmentFailed()
                    }
                }.b {
                    update { copy(compartmentOpen = Pending.Triggered) }
                    // The close wait runs under "wait", a different key from the "query" job that
                    // opened the lock.
                    waitForCloseCompartment()
                }.c {
                    emitFlowEffect(Failure(it, onRetry = { openCompartment() }))
                }
            },
            "query"
        )
    }

    private fun waitForCloseCompartment() {
        autoCancelJob(
            p.v2(this) {
                l0.a.d.c(this) {
                    lockerAccess.waitForLockClosed()
                }.b {
                    // The closed state and parcelChecked are recorded before the switch to Finish.
                    update {
                        copy(
                            compartmentClosed = Pending.Triggered,
                            parcelChecked = true
                        )
                    }
                    show(Screen.Finish)
                }.c {
                    emitFlowEffect(Failure(it, onRetry = { waitForCloseCompartment() }))
                }
            },
            "wait"
        )
    }

    private fun requestShipment() {
        autoCancelJob(
            p.v2(this) {
                l0.a.d.c(this) {
                    // Any exception from the lookup shows the input error and the NoMatch screen
                    // instead of ConfirmPickup.
                    lockerAccess.getTransactionId(notifyCode())
                }.b {
                    update { copy(transactionId = it) }
                    show(Screen.ConfirmPickup)
                }.c {
                    update { copy(inputErrorVisible = true) }
                    show(Screen.NoMatch)
                }
            },
            "query"
        )
    }

    private fun cancelJobs() {
        cancelJob("query")
        cancelJob("wait")
        // Leaving the flow this way also marks the parcel as checked and forgets both compartment
        // states.
        update { copy(compartmentOpen = null, compartmentClosed = null, parcelChecked = true) }
    }

    data class Data(
        val busy: Boolean = false,
        val screen: Screen = Screen.Loading,
        val notifyCode: String? = null,
        val selectedLockerUuid: String? = null,
        val selectedLockerMac: String? = null,
        val transactionId: Long? = null,
        val inputErrorVisible: Boolean = false,
        val parcelChecked: Boolean = false,
        val compartmentOpen: Pending? = null,
        val compartmentClosed: Pending? = null,
    ) {

        /**
         * Computed in the constructor, so each copy recomputes it; a code of "   " gives false.
         */
        val canProceedManualNotifyCode: Boolean = notifyCode.isNotNullNotBlank()

        private fun String?.isNotNullNotBlank(): Boolean = this != null && !this.isBlank()
    }

    /**
     * errorId and titleId stay null for every Failure created here; onRetry repeats the failed
     * step.
     */
    data class Failure(
        val throwable: Throwable,
        val onRetry: (() -> Unit)? = null,
        val errorId: Int? = null,
        val titleId: Int? = null
    )

    /**
     * back and cancel tell the view per screen whether those actions are offered; OpenCompartment
     * and Finish allow neither.
     */
    enum class Screen(var back: Boolean, var cancel: Boolean) {
        Loading(back = false, cancel = false),
        Connect(back = false, cancel = true),
        AlmostDone(back = true, cancel = true),
        CannotConnect(back = true, cancel = false),
        ScanNotifyCode(back = true, cancel = true),
        ManualNotifyCodeInput(back = true, cancel = true),
        NoMatch(back = true, cancel = true),
        ConfirmPickup(back = true, cancel = true),
        OpenCompartment(back = false, cancel = false),
        Finish(back = false, cancel = false),
    }

    /**
     * Confirmed is set only by the user confirmation methods, Triggered only after a lock
     * operation; null means the step has not happened yet.
     */
    enum class Pending {
        Confirmed,
        Triggered,
    }

    /**
     * Thrown when openLock reports false.
     */
    class OpenCompartmentFailed : RuntimeException()
}
