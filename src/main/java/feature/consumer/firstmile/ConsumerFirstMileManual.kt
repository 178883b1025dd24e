/*
 * Lets the user type the code by hand. Each text change goes to the shared
 * ConsumerFirstMileViewModel. The model's Data then controls whether the error text shows and
 * whether the confirm button is enabled. One button switches to scanning and the other accepts the
 * code.
 */
package feature.consumer.firstmile

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.torvibex.lps.base.CloseableFragment
import com.sytara.consumer.sdk.R

class ConsumerFirstMileManual : CloseableFragment(R.layout.consumer_first_mile_manual_input) {
    init {
        AppLog.view(this, "Manual")
    }

    /**
     * These getters call requireView on every access, so they throw unless a view exists. update
     * only runs from an observer tied to viewLifecycleOwner.
     */
    private val manualInputError: TextView get() = requireView().findViewById(R.id.status)
    private val confirmIdentcode: View get() = requireView().findViewById(R.id.primary)

    private fun update(data: ConsumerFirstMileViewModel.Data) {
        manualInputError.visible(data.inputErrorVisible)
        confirmIdentcode.enabled(data.canProceed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Gets the same activity-scoped instance the other screens reach through
            // activityModel.
            ViewModelProvider(it).get(ConsumerFirstMileViewModel::class.java)
        }?.let { model ->
            view.findViewById<View>(R.id.manual_scan).setOnClickListener {
                model.onScan()
            }

            view.findViewById<View>(R.id.primary).setOnClickListener {
                model.onIdentcodeAccepted()
            }

            view.findViewById<EditText>(R.id.manual_input).apply {
                // Appends to the filters array instead of replacing it, so filters set in the
                // layout stay in effect.
                filters += InputFilter.AllCaps()
                onTextChanged {
                    model.onManualInput(it)
                }
                // Prefills the field with the code the model already holds. The listener is
                // attached first, so if onTextChanged reacts to setText, this value also reaches
                // onManualInput.
                setText(model.identcode())
            }

            model.observe(viewLifecycleOwner) {
                update(it)
            }
        }
    }
}
