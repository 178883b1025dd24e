/*
 * Holds what the receipt screen renders: one view state plus the receipts, which default to an
 * empty list.
 */
package feature.consumer.receipt.view

import feature.consumer.receipt.Receipt

data class ViewData(
    val viewState: ViewState,
    val receipts: List<Receipt> = emptyList()
) {
    sealed class ViewState {
        object Loading : ViewState()
        object ReceiptsViewState : ViewState()
        /**
         * This is the only state that carries data: the tracking URL to open.
         */
        class TrackAndTraceViewState(val trackAndTraceUrl: String) : ViewState()
        object NoReceiptsViewState : ViewState()
        object FinishViewState : ViewState()
    }
}
