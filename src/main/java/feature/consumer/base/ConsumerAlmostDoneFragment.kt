/*
 * Shows the almost-done layout and passes taps on its help link and primary button to
 * ConsumerAlmostDoneViewModel, which turns them into effects.
 */
package feature.consumer.base

import android.os.Bundle
import android.view.View
import com.torvibex.lps.base.BackFragment
import com.sytara.consumer.sdk.R
import lps.common.ui.view.util.ViewFinder
import lps.tracking.ScreenTracker

class ConsumerAlmostDoneFragment : BackFragment(R.layout.screen_almost_done) {

    init {
        ScreenTracker.trackScreen(this, "AlmostDone")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners call the model with safe calls, so if activityModel returns null the taps
        // do nothing.
        val model = activityModel(ConsumerAlmostDoneViewModel::class.java)
        ViewFinder.requireView<View>(view, R.id.no_connection_help).setOnClickListener {
            model?.onCannotConnectHelp()
        }
        ViewFinder.requireView<View>(view, R.id.primary).setOnClickListener {
            model?.onProceed()
        }
    }
}
