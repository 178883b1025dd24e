/*
 * Holds the receipt screen state, starting at Loading, and loads receipts as soon as it is
 * created. A load picks NoReceiptsViewState or ReceiptsViewState depending on whether the
 * repository returns any receipts. Opening a tracking number swaps in a state that carries the URL
 * until the fragment confirms it.
 */
package feature.consumer.receipt.view

import com.torvibex.lps.base.BaseMutableViewModel
import feature.consumer.receipt.Receipt
import feature.consumer.receipt.ReceiptRepository
import j0.a.a.a.e.d
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConsumerReceiptViewModel: BaseMutableViewModel<Unit, ViewData>(ViewData(ViewData.ViewState.Loading)) {

    private val repository: ReceiptRepository by d.u0(ReceiptRepository::class.java)

    init {
        onLoadReceipts()
    }

    fun onLoadReceipts(): Job = launch {
        // Loading is set first, so a reload from any state shows loading until the repository
        // answers.
        update {it.copy(ViewData.ViewState.Loading)}
        val receipts = repository.loadReceipts()
        if (receipts.isEmpty()) {
            update {it.copy(ViewData.ViewState.NoReceiptsViewState, receipts=emptyList())}
        } else {
            update {it.copy(ViewData.ViewState.ReceiptsViewState, receipts)}
        }
    }

    fun onTrackingNumberOpen(receipt: Receipt) = update {
        it.copy(ViewData.ViewState.TrackAndTraceViewState(createTrackAndTraceUrl(receipt)))
    }

    fun onTrackingNumberOpened() = update {
        // Only the state changes; the receipts from the last load stay in the copy.
        it.copy(ViewData.ViewState.ReceiptsViewState)
    }

    private fun createTrackAndTraceUrl(receipt: Receipt): String {
        // The receipt's identcode is inserted as the piececode query value.
        return "https://www.torvibex.de/de/privatkunden/pakete-empfangen/verfolgen.html?piececode=${receipt.identcode}"
    }
}
