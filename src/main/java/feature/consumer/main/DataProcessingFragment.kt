/*
 * Shows the data processing opt-in switch and keeps it in step with the activity-scoped
 * DataProcessingViewModel. The fragment observes the model before the superclass inflates the
 * view, and each emission reaches update(), which sets the title and the switch state. User
 * presses on the switch go back to the model through updateUserOptIn, which persists the choice
 * and emits again.
 */
package feature.consumer.main

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.torvibex.lps.base.BackFragment
import com.sytara.consumer.sdk.R

import ui.extensions.bindView
import ui.extensions.trackScreen

class DataProcessingFragment : BackFragment(R.layout.consumer_data_processing) {
    private val optInSwitch: Switch by bindView(R.id.consumer_data_processing_opt_in)

    init {
        trackScreen("DataProcessing/OptOut")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = activityModel(DataProcessingViewModel::class.java)
        model?.observe(viewLifecycleOwner, ::update)
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Without a LinkMovementMethod, links in the info text would not respond to taps.
            ViewCompat.requireViewById<TextView>(it, R.id.info).movementMethod = LinkMovementMethod()
            // Only user presses are stored, not changes made by update()
            ViewCompat.requireViewById<Switch>(it, R.id.consumer_data_processing_opt_in).setOnCheckedChangeListener { button, checked ->
                if (button.isPressed) model?.updateUserOptIn(checked)
            }
        }
    }

    private fun update(data: DataProcessingViewModel.Data) {
        // The title is set on every emission, not only the first, so it is reapplied whenever the
        // model changes.
        overrideTitle(R.string.consumer_menu_data_processing)
        optInSwitch.isChecked = data.dataProcessingAllowed
    }

}
