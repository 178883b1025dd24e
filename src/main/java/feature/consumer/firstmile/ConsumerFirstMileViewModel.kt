/*
 * Drives a parcel-deposit flow as a screen state machine kept in the Data held by the base view
 * model. A scanned or typed identcode is validated, then the flow goes through Connect, SelectSize
 * and Deposit to Confirm, and a confirmed deposit leads to Invoice, where a receipt is stored.
 * show() is the only place that changes the screen, and triggerLogicFor then starts the locker job
 * for the new screen under the "query" or "wait" key. Abort, reselection and cancellation reopen
 * the compartment and wait for it to close before moving on.
 */
package feature.consumer.firstmile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.base.BaseMutableViewModel
import com.torvibex.lps.locker.access.ConsumerLockerAccess
import com.torvibex.lps.lockerinfo.LockerInfoRepository

import feature.consumer.receipt.Receipt
import feature.consumer.receipt.ReceiptRepository

import j0.a.a.a.e.d

import java.util.Date
import java.util.UUID

import k0.s.a0
import k0.s.q

import kotlinx.coroutines.launch

import lib.barcode.BarcodeResult

/**
 * This ViewModel drives the consumer initial flow (aka "Deposit parcel / Open locker").
 */
internal class ConsumerFirstMileViewModel : BaseMutableViewModel<ConsumerFirstMileViewModel.Failure, ConsumerFirstMileViewModel.Data>(
    Data()
) {
    /**
     * The identcode check is fixed to Full validation; onIdentcodeAccepted wraps the code as
     * Code128 before checking it.
     */
    private val idcValidation = ConsumerFirstMileModule.IdcValidation.Full
    /**
     * Every locker call in this class goes through lockerAccess, and both onCleared and
     * finishSession stop it.
     */
    private val lockerAccess: ConsumerLockerAccess by d.u0(ConsumerLockerAccess::class.java)
    private val lockerInfoRepository: LockerInfoRepository by d.u0(LockerInfoRepository::class.java)
    private val receiptRepository: ReceiptRepository by d.u0(ReceiptRepository::class.java)

    class OpenCompartmentFailed : RuntimeException()
    fun onAbortAfterError() {
        onAbortFlow(abortTarget = Screen.ManualInput)
    }

    fun onChangeSelection() {
        show(Screen.CloseReselection)
    }

    fun onIdentcodeAccepted() {
        d.G0 {
            "onIdentcodeAccepted ${data.value?.identcode}"
        }
        d.E0 {
            "onIdentcodeAccepted ${lockerAccess.parcelLockerId}"
        }
        if (idcValidation.validate(BarcodeResult.Code128(identcode()))) {
            show(Screen.Connect)
        } else {
            update { it.copy(inputErrorVisible = true) }
        }
    }

    /**
     * Screens where the compartment is open are not left directly. Deposit goes to CloseAbort,
     * which reopens the compartment and finishes only after it closes. CloseAbort and
     * CloseReselection ignore the abort, so a pending close cannot be skipped. Elsewhere, the
     * default target finishes the flow, while onAbortAfterError sends Connect or SelectSize back
     * to ManualInput instead.
     */
    fun onAbortFlow(abortTarget: Screen = Screen.Finish) {
        when (data.value?.screen) {
            Screen.Finder, Screen.ManualInput -> {
                finishFlow()
            }
            Screen.Deposit -> {
                show(Screen.CloseAbort)
            }
            Screen.CloseAbort -> {
            }
            Screen.CloseReselection -> {
            }
            else -> {
                if (abortTarget == Screen.Finish) {
                    finishFlow()
                } else {
                    show(screen = abortTarget)
                }
            }
        }
    }

    /**
     * enable the scanner and start expecting a barcode
     */
    fun onScan() {
        // The old code and error flag are cleared even when Scan is already showing, since show()
        // then does nothing.
        update { it.copy(identcode = null, inputErrorVisible = false) }
        show(screen = Screen.Scan)
    }

    fun onStartOver() {
        show(Screen.Scan)
    }

    fun onAllDone() {
        finishFlow(aborted = false)
    }

    /**
     * the deposit was not confirmed: show the cancel screen
     */
    fun onDepositNotConfirmed() {
        show(screen = Screen.Cancel)
    }

    /**
     * the user confirmed the deposit
     */
    fun onDepositConfirmed() {
        d.E0 { "onDepositConfirmed" }
        update { it.copy(busy = true) }
        autoCancelJob(launch {
            l0.a.d.c(this) {
                lockerAccess.confirmDeposit()
                storeReceipt()
            }.b {
                show(Screen.Invoice)
            }.c {
                update { it.copy(busy = false) }
            }
        }, "query")
    }

    fun onManualInput(it: String) {
        // Skipping an unchanged value keeps inputErrorVisible as it is; only a real edit hides the
        // error.
        if (identcode() == it) {
            return
        }
        update { data -> data.copy(identcode = it, inputErrorVisible = false) }
    }

    fun onNoSizeMatches() {
        show(screen = Screen.Finder)
    }

    /**
     * The user has chosen a compartment size: request this size & open the compartment
     */
    fun onSizeSelected(id: String) {
        d.G0 { "onSizeSelected $id" }
        // The size is stored before openCompartment, which reads it back from data rather than
        // taking it as an argument.
        update { it.copy(selectedSize = id) }
        openCompartment()
    }

    /**
     * the locker could not be reached
     */
    fun onCannotConnect() {
        show(Screen.CannotConnect)
    }

    fun onScanAborted() {
        finishFlow()
    }

    fun onScanManual() {
        show(screen = Screen.ManualInput)
    }

    /**
     * We got a barcode result; check whether this is something we want
     */
    private fun onBarcodeScanned(result: BarcodeResult) {
        d.G0 { "onBarcodeScanned $result" }
        // Barcodes not flagged as probable identifiers are ignored, so scanning stays on the Scan
        // screen.
        if (result.isProbablyIdentifier) {
            update { it.copy(identcode = result.value) }
            show(screen = Screen.ManualInput)
        }
    }

    /**
     * The barcode scanner has found something
     */
    fun onScanResult(data: BarcodeResult) {
        onBarcodeScanned(result = data)
    }

    /**
     * connect to the locker via the locker access module
     */
    private fun connect() {
        // Success moves to SelectSize, whose own logic then queries the free sizes.
        autoCancelJob(launch {
            l0.a.d.c(this) {
                lockerAccess.connect()
            }.b {
                show(Screen.SelectSize)
            }.c {
                onCannotConnect()
            }
        }, "query")
    }

    /**
     * open a compartment of the selected size
     */
    private fun openCompartment() {
        update { it.copy(busy = true) }
        autoCancelJob(launch {
            l0.a.d.c(this) {
                lockerAccess.openCompartment(data.value?.selectedSize)
            }.b {
                show(Screen.Deposit)
            }.c {
                update { it.copy(busy = false) }
            }
        }, "query")
    }

    /**
     * open the compartment again so the parcel can be taken out
     */
    private fun openCompartmentForCancellation() {
        // Used for Cancel, CloseReselection and CloseAbort. Waiting for the close is started here
        // directly instead of through show(), because the screen does not change.
        update { it.copy(busy = true) }
        autoCancelJob(launch {
            l0.a.d.c(this) {
                lockerAccess.openCompartment(data.value?.selectedSize)
            }.b {
                waitForCloseCompartment()
            }.c {
                update { it.copy(busy = false) }
            }
        }, "query")
    }

    /**
     * ask locker for available sizes
     */
    private fun queryFreeCompartments() {
        update { it.copy(busy = true) }
        autoCancelJob(launch {
            l0.a.d.c(this) {
                val sizes = lockerAccess.queryFreeCompartments()
                // busy is cleared together with the sizes, inside the same block that fetched
                // them.
                update { it.copy(busy = false, availableSizes = sizes) }
            }.b {
                // An empty size list shows NoRoom; otherwise the screen stays on SelectSize for
                // the user to pick.
                if (data.value?.availableSizes.isNullOrEmpty()) {
                    show(Screen.NoRoom)
                }
            }.c {
                onCannotConnect()
            }
        }, "query")
    }

    /** Treat the compartment as closed. */
    fun onCloseManualOverride() = onCompartmentClosed()

    /** React to the compartment being closed, depending on the current screen. */
    private fun onCompartmentClosed(): Unit? = data.value?.let { current ->
        when (current.screen) {
            Screen.Cancel -> finishFlow()
            Screen.Deposit -> show(screen = Screen.Confirm)
            Screen.CloseReselection -> show(screen = Screen.SelectSize)
            Screen.CloseAbort -> finishFlow()
            else -> d.H0 {
                "close compartment in unexpected state: ${data.value}"
            }
        }
    }

    fun onBackPressed() {
        // Back is ignored while a compartment close is pending or the flow is past the deposit.
        // Example: CannotConnect goes back to AlmostDone, and AlmostDone goes back to Connect,
        // which retries connect().
        when (data.value?.screen) {
            null -> {
                return
            }
            Screen.Cancel -> {
                return
            }
            Screen.Invoice -> {
                return
            }
            Screen.Confirm -> {
                return
            }
            Screen.AlmostDone -> {
                show(screen = Screen.Connect)
            }
            Screen.Connect -> {
                finishFlow()
            }
            Screen.CannotConnect -> {
                show(screen = Screen.AlmostDone)
            }
            Screen.Deposit -> {
                onChangeSelection()
            }
            Screen.CloseAbort -> {
                return
            }
            Screen.Finder -> {
                show(screen = Screen.SelectSize)
            }
            Screen.NoRoom -> {
                finishFlow()
            }
            Screen.ManualInput -> {
                finishFlow()
            }
            Screen.CloseReselection -> {
                return
            }
            Screen.Scan -> {
                finishFlow()
            }
            Screen.Finish -> {
                return
            }
            Screen.SelectSize -> {
                show(screen = Screen.ManualInput)
                // Sizes and selection are cleared so a later SelectSize starts with a fresh query.
                invalidateSelectSizeData()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        lockerAccess.stop()
    }

    fun identcode(): String {
        // Yields an empty string when no code is set, so callers never get null.
        return data.value?.identcode ?: return ""
    }

    // internal stuff

    /**
     * Switch to the given screen and start the logic belonging to it.
     */
    private fun show(screen: Screen) {
        // Re-showing the current screen is a no-op, so its logic is not started twice.
        if (data.value?.screen == screen) {
            return
        }
        update { it.copy(screen = screen) }
        triggerLogicFor(screen = screen)
    }

    private fun triggerLogicFor(screen: Screen) {
        // Any screen change first stops waiting for a compartment close, so that waiting belongs
        // only to the screen that started it.
        cancelJob("wait")
        when (screen) {
            Screen.Cancel, Screen.CloseReselection, Screen.CloseAbort -> openCompartmentForCancellation()
            Screen.Connect -> connect()
            Screen.Deposit -> waitForCloseCompartment()
            Screen.Invoice -> finishSession()
            Screen.Scan -> update { it.copy(busy = false) }
            Screen.SelectSize -> queryFreeCompartments()
            // everything else cancels all running jobs
            else -> cancelJobs()
        }
    }

    /**
     * aborted defaults to true; only onAllDone reports false to the optional completion hook,
     * which is called after Finish is shown.
     */
    private fun finishFlow(aborted: Boolean = true) {
        show(screen = Screen.Finish)
        ConsumerFirstMileModule.receiptCompleteHook?.invoke(aborted)
    }

    private fun finishSession() {
        update { it.copy(busy = false) }
        // Reaching Invoice ends the locker session and clears busy, which the confirm job itself
        // leaves set on its Invoice path.
        lockerAccess.stop()
    }

    private fun cancelJobs() {
        cancelJob("query")
        cancelJob("wait")
        update { it.copy(busy = false) }
    }

    private suspend fun storeReceipt() {
        d.E0 {
            lockerAccess.selectedLocker
        }
        d.E0 {
            lockerAccess.parcelLockerId
        }
        val info = determineLockerInfo()
        // Each receipt gets a fresh random id and the current time. Missing shortId or systemUUID
        // becomes an empty string, while city and zip may stay null.
        val receipt = Receipt(
            id = UUID.randomUUID().toString(),
            date = Date(),
            identcode = identcode(),
            shortId = info.shortId ?: "",
            systemUUID = info.systemUUID ?: "",
            city = info.address?.city,
            zip = info.address?.zip
        )
        // The repository is used when no hook is set, or when invoking the hook yields null.
        ConsumerFirstMileModule.receiptSdkHook?.invoke(receipt)
            ?: receiptRepository.addReceipt(receipt)
    }

    private fun invalidateSelectSizeData() {
        update { it.copy(availableSizes = emptyList(), selectedSize = null) }
    }

    private fun waitForCloseCompartment() {
        // The job is registered under "wait", the key that triggerLogicFor cancels on every screen
        // change.
        autoCancelJob(launch {
            l0.a.d.c(this) {
                lockerAccess.waitForCompartmentClosed()
            }.b {
                onCompartmentClosed()
            }.c {
                update { it.copy(busy = false) }
            }
        }, "wait")
    }

    private fun determineLockerInfo(): LockerInfo {
        // The selected locker's info is preferred. Otherwise the uuid comes from parcelLockerId,
        // then from the selected locker, and is looked up in the repository.
        return lockerAccess.selectedLocker?.info?.also { info ->
            d.H0 { "using locker info of the selected locker: $info" }
        } ?: run {
            val uuid = lockerAccess.parcelLockerId ?: lockerAccess.selectedLocker?.uuid
            uuid
                ?.let {
                    lockerInfoRepository.getByUuid(it)
                }
                ?: run {
                    d.H0 { "no locker info found" }
                    LockerInfo("", "", "", "", "", "", uuid ?: "", "")
                }
        }
    }

    val screen: LiveData<Screen>
        get() {
            // Exposes only the screen field of data.
            val results = data.map { it.screen }
            val wrapper = q<Screen>()
            wrapper.l(results, a0(wrapper))
            return wrapper
        }

    /**
     * Both flags default to true, so AlmostDone, Deposit, ManualInput, Scan and SelectSize show
     * back and cancel buttons.
     */
    enum class Screen(var showBackButton: Boolean = true, var showCancelButton: Boolean = true) {
        Confirm(showBackButton = false, showCancelButton = false),
        Cancel(showBackButton = false, showCancelButton = false),
        Connect(showBackButton = true, showCancelButton = false),
        AlmostDone,
        CannotConnect(showBackButton = true, showCancelButton = false),
        NoRoom(showBackButton = false, showCancelButton = false),
        Deposit,
        CloseReselection(showBackButton = false, showCancelButton = false),
        CloseAbort(showBackButton = false, showCancelButton = false),
        Finder(showBackButton = false),
        Finish(showBackButton = false, showCancelButton = false),
        Invoice(showBackButton = false),
        ManualInput,
        Scan,
        SelectSize,
    }

    data class Data(
        val busy: Boolean = false,
        val screen: Screen = Screen.Scan,
        val identcode: String? = null,
        val availableSizes: List<String> = emptyList(),
        val selectedSize: String? = null,
        val transactionId: Long? = null,
        val inputErrorVisible: Boolean = false,
    ) {
        /**
         * Computed once when the copy is made. Example: null or "  " gives false, and "A1" gives
         * true.
         */
        val canProceed: Boolean = identcode != null && identcode.isNotBlank()
    }

    data class Failure(
        val throwable: Throwable,
        val onRetry: (() -> Unit)? = null,
        val errorId: Int? = null,
        val titleId: Int? = null,
    )
}
