/*
 * Feeds a RecyclerView from its own mutable receipt list and inflates one view_item_receipt row
 * per receipt. Each ReceiptViewHolder gets the listener, so taps reach the fragment.
 * updateReceipts refills the list in place and redraws everything unless the new list equals the
 * current one.
 */
package feature.consumer.receipt.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytara.consumer.sdk.R
import feature.consumer.receipt.Receipt

class ReceiptViewAdapter(
    private val listener: Listener,
    private var receipts: MutableList<Receipt> = mutableListOf(),
) :
    RecyclerView.Adapter<ReceiptViewHolder>() {

    interface Listener {
        fun onTrackingNumberClicked(receipt: Receipt)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateReceipts(newReceipts: List<Receipt>) {
        // Equality is element by element, so the same receipts in the same order cause no redraw;
        // this also covers being handed its own list, which clear would empty before addAll copied
        // it.
        if (receipts == newReceipts) return

        receipts.clear()
        receipts.addAll(newReceipts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return receipts.size
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        // A position past the end is left unbound, so the holder keeps whatever it last showed.
        if (position < receipts.size) {
            val view = receipts[position]
            holder.bind(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.view_item_receipt,
                parent,
                false,
            )
        return ReceiptViewHolder(view, listener)
    }

    override fun onViewDetachedFromWindow(holder: ReceiptViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Runs each time a row leaves the window, pairing every detach with an unbind on its
        // holder.
        holder.unbind()
    }
}
