/*
 * Runs the deposit screen from the activity's shared ConsumerFirstMileViewModel. Each Data update
 * shows or hides the busy indicator and puts the selected size into the info text. The
 * change-selection button hands control back to the model.
 */
package feature.consumer.firstmile

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.torvibex.lps.base.CloseableFragment
import com.sytara.consumer.sdk.R

class ConsumerFirstMileDeposit : CloseableFragment(R.layout.consumer_first_mile_deposit) {
    init {
        AppLog.view(this, "Deposit")
    }

    private var model: ConsumerFirstMileViewModel? = null

    private fun update(data: ConsumerFirstMileViewModel.Data) {
        // Returns early if the fragment has no view at the moment, so the updates below never
        // touch views that are gone.
        val view = view ?: return

        view.findViewById<View>(R.id.busy).visible(data.busy)

        val info: TextView = view.findViewById(R.id.info)
        info.text = getString(R.string.deposit_info, data.selectedSize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = activityModel(ConsumerFirstMileViewModel::class.java)
        if (model != null) {
            model.observe(viewLifecycleOwner) { update(it) }
            view.findViewById<View>(R.id.deposit_change_selection).setOnClickListener {
                // Reads the field, not the local. The field is set at the end of onViewCreated,
                // before any click can arrive.
                this.model?.onChangeSelection()
            }
        }
        this.model = model
    }
}
