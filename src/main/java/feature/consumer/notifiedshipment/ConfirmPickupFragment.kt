/*
 * Asks the user to confirm a parcel pickup. The primary button stays disabled until the info
 * checkbox is ticked, and a click reports the confirmation to the activity-scoped
 * ConsumerNotifiedShipmentViewModel. The title shows the model's station id when one is set.
 */
package feature.consumer.notifiedshipment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R

import e0.h.e.u.p

import j0.a.a.a.e.d

import l0.a.c

class ConfirmPickupFragment : BaseFragment(R.layout.consumer_notified_shipment_confirm_pickup) {

    private val model by p.x2 { activityModel(ConsumerNotifiedShipmentViewModel::class.java) }

    init {
        c.g(this, "ConfirmPickup")
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume so the title is applied again whenever the screen comes back; with no
        // model or no station id, no title override is made.
        model?.stationId?.let {
            overrideTitle("Welrario $it")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val infoView: CheckBox = d.S0(view, R.id.info)
        val primaryView: View = d.S0(view, R.id.primary)
        infoView.isChecked = false
        // Disabled before the listener is attached, so only a later checked change enables it.
        primaryView.isEnabled = false
        infoView.setOnCheckedChangeListener { _, isChecked ->
            primaryView.isEnabled = isChecked
        }
        primaryView.setOnClickListener {
            activityModel(ConsumerNotifiedShipmentViewModel::class.java)?.onPickupConfirmed()
        }
    }
}
