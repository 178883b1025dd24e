/*
 * Shown for Screen.Confirm. It observes the activity's flow model to show the busy view and to put
 * data.identcode into the confirm_info text. The two buttons send the user's answer back as
 * onDepositNotConfirmed or onDepositConfirmed.
 */
package feature.consumer.firstmile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torvibex.lps.base.CloseableFragment
import com.sytara.consumer.sdk.R
import feature.consumer.firstmile.ConsumerFirstMileViewModel.Data
import j0.a.a.a.e.d
import l0.a.c

class ConsumerFirstMileConfirm : CloseableFragment(R.layout.consumer_first_mile_confirm) {

    init {
        c.g(this, "Confirm")
    }

    private var model: ConsumerFirstMileViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = activityModel(ConsumerFirstMileViewModel::class.java)?.also {
            it.observe(viewLifecycleOwner) { data -> update(data) }
            // Inside also, the lambdas hold the non-null model as it, so no null check is needed
            // here.
            view.findViewById<View>(R.id.confirm_no).setOnClickListener { _ -> it.onDepositNotConfirmed() }
            view.findViewById<View>(R.id.primary).setOnClickListener { _ -> it.onDepositConfirmed() }
        }
    }

    private fun update(data: Data) = view?.run {
        d.k1(findViewById<View>(R.id.busy), data.busy)
        // The info text is rebuilt from the current identcode on every Data emission.
        findViewById<TextView>(R.id.info).text = getString(R.string.confirm_info, data.identcode)
    }
}
