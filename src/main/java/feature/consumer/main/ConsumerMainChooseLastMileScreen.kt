/*
 * Shows the last mile choice screen and forwards each tap to the activity-scoped
 * ConsumerChooseViewModel. The overlay and close views both trigger the activity's back handling,
 * the info view asks for more information, and the three option views each pick one last mile
 * option. The model is looked up once per view creation, and a tap skips its call when the model
 * is null.
 */
package feature.consumer.main

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat

import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R

import ui.extensions.trackScreen

class ConsumerMainChooseLastMileScreen : BaseFragment(R.layout.consumer_main_choose_last_mile) {

    init {
        trackScreen("Main/ChooseWhichLastMile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = activityModel(ConsumerChooseViewModel::class.java)
        ViewCompat.requireViewById<View>(view, R.id.overlay).setOnClickListener { activity?.onBackPressed() }
        ViewCompat.requireViewById<View>(view, R.id.close).setOnClickListener { activity?.onBackPressed() }
        ViewCompat.requireViewById<View>(view, R.id.info).setOnClickListener { model?.onChooseWhichLastMileMoreInfo() }
        ViewCompat.requireViewById<View>(view, R.id.consumer_chooser_last_mile_tan).setOnClickListener { model?.onChooseLastMilePinCode() }
        ViewCompat.requireViewById<View>(view, R.id.consumer_chooser_last_mile_notify_code).setOnClickListener { model?.onChooseLastMileNotifyCode() }
        ViewCompat.requireViewById<View>(view, R.id.consumer_chooser_last_mile_digital_code).setOnClickListener { model?.onChooseLastMileDigitalCode() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is cleared again each time the screen returns to the
        // foreground, not only on first show.
        clearTitle()
    }

}
