/*
 * Shows the first choice between first mile and last mile. The last mile view calls
 * onChooseWhichLastMile instead of picking an option directly, so the view model decides what
 * follows, and the title is cleared on each resume.
 */
package feature.consumer.main

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R

import ui.extensions.trackScreen

class ConsumerMainChooseScreen : BaseFragment(R.layout.consumer_chooser_first_last_mile) {

    init {
        trackScreen("Main/Choose")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = activityModel(ConsumerChooseViewModel::class.java)
        ViewCompat.requireViewById<View>(view, R.id.consumer_chooser_first_mile).setOnClickListener { model?.onChooseFirstMile() }
        ViewCompat.requireViewById<View>(view, R.id.consumer_chooser_last_mile).setOnClickListener { model?.onChooseWhichLastMile() }
    }

    override fun onResume() {
        super.onResume()
        clearTitle()
    }

}
