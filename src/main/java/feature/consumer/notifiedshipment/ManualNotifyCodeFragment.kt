/*
 * Lets the user type a notify code by hand, sending each edit to the activity-scoped
 * ConsumerNotifiedShipmentViewModel, with buttons that call its onScan and onNotifyCodeAccepted.
 * Each observed state passes inputErrorVisible to the status text and canProceedManualNotifyCode
 * to the confirm view.
 */
package feature.consumer.notifiedshipment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R

import j0.a.a.a.e.d

import l0.a.c
import l0.a.g

internal class ManualNotifyCodeFragment : BaseFragment(R.layout.consumer_notified_shipment_manual_input) {

    private val manualInputError: TextView by c(R.id.status)
    /**
     * Bound to R.id.primary, the same view that gets the accept click listener below.
     */
    private val confirmIdentcode: View by c(R.id.primary)

    init {
        g("ManualNotifyCode")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no activity model, no listeners or observer are set, so the screen does nothing.
        activityModel(ConsumerNotifiedShipmentViewModel::class.java)?.apply {
            d.S0<View>(view, R.id.notified_shipment_manual_scan).setOnClickListener { onScan() }
            d.S0<View>(view, R.id.primary).setOnClickListener { onNotifyCodeAccepted() }

            d.S0<EditText>(view, R.id.notified_shipment_manual_input)
                .apply {
                    // Appends to any existing filters, and setText below also passes through them,
                    // so a restored code is shown in capitals.
                    filters += InputFilter.AllCaps()
                    d.U0(this) { onManualNotifyCodeInput(it) }
                    setText(notifyCode())
                }

            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
            observe(viewLifecycleOwner, this@ManualNotifyCodeFragment::update)
        }
    }

    override fun onResume() {
        super.onResume()
        overrideTitle("")
    }

    private fun update(state: ConsumerNotifiedShipmentViewModel.Data) {
        d.k1(manualInputError, state.inputErrorVisible)
        d.e1(confirmIdentcode, state.canProceedManualNotifyCode)
    }
}
