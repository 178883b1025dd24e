/*
 * Shows the receipt screen at the end of the flow. Its two buttons either restart the flow through
 * onStartOver or finish it through onAllDone on the shared model. When a receipt SDK hook is
 * installed, the info text and its leading icon switch to the SDK variant.
 */
package feature.consumer.firstmile

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.torvibex.lps.base.CloseableFragment
import com.sytara.consumer.sdk.R

class ConsumerFirstMileInvoice : CloseableFragment(R.layout.consumer_first_mile_invoice) {
    init {
        AppLog.view(this, "Receipt")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = activityModel(ConsumerFirstMileViewModel::class.java)
        // If no model is found, neither button gets a listener, so taps do nothing.
        if (model != null) {
            view.findViewById<View>(R.id.invoice_continue)
                .setOnClickListener {
                    model.onStartOver()
                }

            view.findViewById<View>(R.id.primary)
                .setOnClickListener {
                    model.onAllDone()
                }
        }

        // Checked only once, when the view is created. Setting or clearing the hook later does not
        // change a screen that is already showing.
        if (ConsumerFirstMileModule.receiptSdkHook != null) {
            view.findViewById<TextView>(R.id.info).let {
                it.setText(getString(R.string.invoice_info_sdk))
                it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icons_user_interface_ic_search, 0, 0, 0)
            }
        }
    }
}
