/*
 * Shows the no-match screen, whose primary button calls the activity's onBackPressed, wired only
 * when both the activity and the model exist.
 */
package feature.consumer.notifiedshipment

import android.os.Bundle
import android.view.View

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R

import j0.a.a.a.e.d

import l0.a.g

internal class NoMatchFragment : BaseFragment(R.layout.consumer_notified_shipment_no_match) {

    /**
     * Fetched once on first use and shared by onViewCreated and onResume; it may stay null.
     */
    private val model: ConsumerNotifiedShipmentViewModel? by lazy { activityModel(ConsumerNotifiedShipmentViewModel::class.java) }

    init {
        g("NoMatch")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            model?.apply {
                d.S0<View>(view, R.id.primary).setOnClickListener { onBackPressed() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A title is set only with a model and a non-null stationId, e.g. "Welrario 42".
        model?.let { me -> me.stationId?.let {id -> overrideTitle("Welrario $id") } }
    }
}
