/*
 * Shows the stored receipts and redraws itself for each ViewData state the view model emits.
 * onViewCreated gets the view model, wires the list, then subscribes update with the view
 * lifecycle owner. A tap on a tracking number goes from the adapter to this fragment, then to the
 * view model, which answers with a track-and-trace state. The fragment opens that URL and calls
 * back, and the view model moves the state back to the receipt list.
 */
package feature.consumer.receipt.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.torvibex.lps.base.CloseableFragment
import com.sytara.consumer.sdk.R
import feature.consumer.receipt.Receipt
import j0.a.a.a.e.d
import l0.a.c

class ConsumerReceiptFragment : CloseableFragment(R.layout.fragment_consumer_receipt), ReceiptViewAdapter.Listener {

    init {
        c.g(this, "Receipts")
    }

    private val loading: View by c.c(this, R.id.consumer_receipt_loading)
    private val empty: View by c.c(this, R.id.consumer_receipt_no_receipts_view)
    private val list: RecyclerView by c.c(this, R.id.consumer_receipt_recyclerview)

    /**
     * Created once per fragment instance with the fragment as listener, so the same adapter is
     * reattached if the view is recreated.
     */
    private var receiptViewAdapter = ReceiptViewAdapter(this)
    private var viewModel: ConsumerReceiptViewModel? = null

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the title is applied again every time the fragment becomes visible.
        overrideTitle(R.string.consumer_receipt_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model outlives configuration changes instead of
        // reloading receipts each time.
        val viewModel = ViewModelProvider(this)[ConsumerReceiptViewModel::class.java]
        setupViews()
        viewModel.observe(viewLifecycleOwner, this::update)

        // The field stays null until here, so any track-and-trace state handled before this line
        // would skip onTrackingNumberOpened.
        this.viewModel = viewModel
    }

    private fun setupViews() {
        // Back is handed to the activity; when the fragment is detached, activity is null and the
        // tap does nothing.
        d.S0<View>(requireView(), R.id.button).setOnClickListener { activity?.onBackPressed() }
        list.adapter = receiptViewAdapter
        list.setHasFixedSize(true)
    }

    private fun update(viewData: ViewData) {
        d.G0 { "viewData: $viewData" }

        when (viewData.viewState) {
            ViewData.ViewState.Loading -> {
                d.g1(loading, false)
                d.g1(empty, true)
                d.g1(list, true)
            }

            ViewData.ViewState.NoReceiptsViewState -> {
                d.g1(loading, true)
                d.g1(empty, false)
                d.g1(list, true)

                receiptViewAdapter.updateReceipts(emptyList())
            }

            is ViewData.ViewState.ReceiptsViewState -> {
                // updateReceipts returns early for an equal list, so the explicit notify still
                // forces a full rebind in that case.
                updateReceiptsView(viewData.receipts)
                receiptViewAdapter.notifyDataSetChanged()
            }

            is ViewData.ViewState.TrackAndTraceViewState -> {
                // The list stays filled while the link opens, so returning from the browser shows
                // the same receipts.
                updateReceiptsView(viewData.receipts)

                val trackAndTraceUrl = (viewData.viewState as ViewData.ViewState.TrackAndTraceViewState).trackAndTraceUrl
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(trackAndTraceUrl))
                startActivity(intent)

                // Moves the state back to ReceiptsViewState so the track-and-trace state does not
                // stay current after the link is opened.
                viewModel?.onTrackingNumberOpened()
            }

            ViewData.ViewState.FinishViewState -> activity?.onBackPressed()
        }
    }

    /**
     * Shared by the receipts and track-and-trace states so both leave the screen in the same
     * layout.
     */
    private fun updateReceiptsView(receipts: List<Receipt>) {
        d.g1(loading, true)
        d.g1(empty, true)
        d.g1(list, false)

        receiptViewAdapter.updateReceipts(receipts)
    }

    /**
     * Entry point for row taps; the view model turns the receipt into a track-and-trace state that
     * update then handles.
     */
    override fun onTrackingNumberClicked(receipt: Receipt) {
        viewModel?.onTrackingNumberOpen(receipt)
    }
}
