package app.web

import android.support.v4.media.session.PlaybackStateCompatApi21.CustomAction
import androidx.lifecycle.Lifecycle
import app.info.util.localBroadcastFlow
import de.zaldelor.dhlpaket.base.web.WebPageFragment

suspend fun registerResumedBroadcasts(fragment: WebPageFragment) {
    // Uses RESUMED here, while navigation broadcasts use STARTED, and passes only scroll and
    // payment actions.
    CustomAction.O0(fragment, Lifecycle.State.RESUMED) {
        fragment.requireContext().run {
            localBroadcastFlow(
                fragment.localBroadcastManager, "action_scroll_to_top", "action_show_payment"
            ).collect(ScrollPaymentIntentCollector(fragment))
        }
    }
}
