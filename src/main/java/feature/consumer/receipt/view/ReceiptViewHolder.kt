/*
 * Shows one delivered receipt in a list row: its ident code, the locker short ID with as much of
 * the locker address as is present, and the delivery date and time. Taps on the tracking view are
 * passed to the adapter's listener together with the bound receipt. The adapter calls bind each
 * time a recycled holder is given a new receipt.
 */
package feature.consumer.receipt.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sytara.consumer.sdk.R

import feature.consumer.receipt.Receipt

import java.text.DateFormat

class ReceiptViewHolder(
    rootView: View,
    private val listener: ReceiptViewAdapter.Listener,
    private val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM),
    private val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
) : RecyclerView.ViewHolder(rootView) {

    private val identcodeTv: TextView =
        itemView.findViewById(R.id.consumer_receipt_item_identcode)

    private val shortIdAddressTv: TextView =
        itemView.findViewById(R.id.consumer_receipt_item_shortid_address)

    private val deliveredDateTv: TextView =
        itemView.findViewById(R.id.consumer_receipt_item_date_delivered)

    private val parcelTrackingIv: View =
        itemView.findViewById(R.id.consumer_receipt_parceltracking)

    internal fun bind(receipt: Receipt) {
        identcodeTv.text = receipt.identcode
        shortIdAddressTv.text = receipt.lockerShortId
        // The zip is used only when the place is present. For example, short ID "A1" with place
        // "Berlin" and no zip gives "A1, Berlin", and adding zip "10115" gives "A1, 10115 Berlin".
        val lockerShortId: String =
            if (receipt.lockerAddressPlace.isNullOrEmpty())
                receipt.lockerShortId
            else if (receipt.lockerAddressZip.isNullOrEmpty())
                "${receipt.lockerShortId}, ${receipt.lockerAddressPlace}"
            else
                "${receipt.lockerShortId}, ${receipt.lockerAddressZip} ${receipt.lockerAddressPlace}"
        shortIdAddressTv.text = lockerShortId
        val date = dateFormat.format(receipt.date)
        val time = timeFormat.format(receipt.date)
        // Both default formats follow the device's default locale, so the order and style of date
        // and time differ between devices.
        deliveredDateTv.text = "$date, $time"
        // The listener is set again on every bind, so a recycled row reports the receipt it
        // currently shows.
        parcelTrackingIv.setOnClickListener {
            listener.onTrackingNumberClicked(receipt)
        }
    }

    internal fun unbind() {
        identcodeTv.setOnClickListener(null)
    }
}
