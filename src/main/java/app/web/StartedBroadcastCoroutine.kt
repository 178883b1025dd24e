package app.web

import android.support.v4.media.session.PlaybackStateCompatApi21.CustomAction
import androidx.lifecycle.Lifecycle
import app.info.util.localBroadcastFlow
import de.zaldelor.dhlpaket.base.web.WebPageFragment

suspend fun registerStartedBroadcasts(fragment: WebPageFragment) {
    // Only these three action names are passed on, and they must match the branches of
    // NavigationIntentCollector.
    CustomAction.O0(fragment, Lifecycle.State.STARTED) {
        fragment.requireContext().run {
            localBroadcastFlow(
                fragment.localBroadcastManager,
                "action_trigger_url", "action_load_url", "reload"
            ).collect(NavigationIntentCollector(fragment))
        }
    }
}
