/*
 * Shown for Screen.Cancel, using the same flow model as the host activity. While the view exists,
 * each Data emission passes the busy flag to d.k1 on the busy view. The manual-override close
 * button reports to the model's onCloseManualOverride.
 */
package feature.consumer.firstmile

import android.os.Bundle
import android.view.View
import com.torvibex.lps.base.CloseableFragment
import com.sytara.consumer.sdk.R
import feature.consumer.firstmile.ConsumerFirstMileViewModel.Data
import j0.a.a.a.e.d
import l0.a.c

class ConsumerFirstMileCancel : CloseableFragment(R.layout.consumer_first_mile_cancel) {

    init {
        c.g(this, "Cancel")
    }

    /**
     * Stays null if activityModel returns null, and in that case no observer or click listener is
     * attached.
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
     * view?.run yields null once the view is gone, so late emissions are ignored.
     */
    private fun update(data: Data) = view?.run {
        d.k1(findViewById<View>(R.id.busy), data.busy)
    }
}
