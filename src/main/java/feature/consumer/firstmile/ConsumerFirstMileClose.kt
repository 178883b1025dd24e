/*
 * Shown for both Screen.CloseReselection and Screen.CloseAbort, backed by the activity's flow
 * model. Each Data emission passes its busy flag to d.k1 on the busy view. The manual-override
 * close button calls onCloseManualOverride.
 */
package feature.consumer.firstmile

import android.os.Bundle
import android.view.View
import com.torvibex.lps.base.CloseableFragment
import com.sytara.consumer.sdk.R
import feature.consumer.firstmile.ConsumerFirstMileViewModel.Data
import j0.a.a.a.e.d
import l0.a.c

class ConsumerFirstMileClose : CloseableFragment(R.layout.consumer_first_mile_close) {

    init {
        c.g(this, "Close")
    }

    /**
     * Null when activityModel returns null; the ?.also block then wires nothing.
     */
    private var model: ConsumerFirstMileViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = activityModel(ConsumerFirstMileViewModel::class.java)?.also {
            it.observe(viewLifecycleOwner) { data -> update(data) }
            view.findViewById<View>(R.id.close_manual_override).setOnClickListener { model?.onCloseManualOverride() }
        }
    }

    /**
     * view?.run turns an update without a view into a no-op.
     */
    private fun update(data: Data) = view?.run {
        d.k1(findViewById<View>(R.id.busy), data.busy)
    }
}
