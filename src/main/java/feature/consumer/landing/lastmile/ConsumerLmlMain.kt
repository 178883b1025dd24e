/*
 * Main last-mile landing screen, a fragment with two buttons. Each button pushes a screen into the
 * activity-scoped ConsumerLmlViewModel, and ConsumerLmlActivity observes that model and swaps in
 * the matching fragment.
 */
package feature.consumer.landing.lastmile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torvibex.lps.base.BackFragment
import com.sytara.consumer.sdk.R
import feature.consumer.landing.lastmile.ConsumerLmlViewModel.Screen
import platform.screens.ScreenName
import shared.android.app.ui.extensions.viewById

class ConsumerLmlMain : BackFragment(R.layout.consumer_lml_main) {
    init {
        // The screen name is set at construction, before any view exists.
        ScreenName.set(this, "Main")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        // Listeners are wired only while the fragment is attached to an activity; with a null
        // activity the buttons do nothing.
        if (activity != null) {
            // Using the activity as owner shares the model instance that ConsumerLmlActivity
            // observes.
            val model = ViewModelProvider(activity)[ConsumerLmlViewModel::class.java]

            view.viewById<View>(R.id.primary).setOnClickListener {
                model.show(Screen.ShowDirection)
            }

            view.viewById<View>(R.id.more_information).setOnClickListener {
                model.show(Screen.MoreInformation)
            }
        }
    }
}
