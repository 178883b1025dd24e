/*
 * Offers locker sizes for the current code. The shared ConsumerFirstMileViewModel's Data controls
 * the busy indicator, the code text and which size buttons are enabled. Each tap sends a fixed
 * size string back to the model. Other buttons report that no size fits or go back to scanning to
 * change the code.
 */
package feature.consumer.firstmile

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.torvibex.lps.base.CloseableFragment
import com.sytara.consumer.sdk.R

class ConsumerFirstMileSelectSize : CloseableFragment(R.layout.consumer_first_mile_select_size) {
    init {
        AppLog.view(this, "SelectSize")
    }

    /**
     * Kept so the edit-code listener can reach the model. It stays null if activityModel found
     * nothing.
     */
    private var model: ConsumerFirstMileViewModel? = null

    private fun update(data: ConsumerFirstMileViewModel.Data) {
        val view = view ?: return

        view.findViewById<View>(R.id.busy).visible(data.busy)

        val identcode: TextView = view.findViewById(R.id.select_size_identcode)
        identcode.text = getString(R.string.select_size_identcode, data.identcode)

        // Each button is enabled only when availableSizes contains its exact string. For example,
        // ["S","L"] enables S and L and disables M and XL. "s" would enable nothing.
        view.findViewById<View>(R.id.select_size_s).enabled(data.availableSizes.contains("S"))
        view.findViewById<View>(R.id.select_size_m).enabled(data.availableSizes.contains("M"))
        view.findViewById<View>(R.id.select_size_l).enabled(data.availableSizes.contains("L"))
        view.findViewById<View>(R.id.select_size_xl).enabled(data.availableSizes.contains("XL"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = activityModel(ConsumerFirstMileViewModel::class.java)
        if (model != null) {
            with(model) {
                observe(viewLifecycleOwner) {
                    update(it)
                }
            }
            view.findViewById<View>(R.id.select_size_s).setOnClickListener {
                // These literals must match the strings in availableSizes, or an enabled button
                // would report a size the model does not list.
                model.onSizeSelected("S")
            }
            view.findViewById<View>(R.id.select_size_m).setOnClickListener {
                model.onSizeSelected("M")
            }
            view.findViewById<View>(R.id.select_size_l).setOnClickListener {
                model.onSizeSelected("L")
            }
            view.findViewById<View>(R.id.select_size_xl).setOnClickListener {
                model.onSizeSelected("XL")
            }

            view.findViewById<View>(R.id.select_size_no_match).setOnClickListener {
                model.onNoSizeMatches()
            }

            view.findViewById<View>(R.id.select_size_edit_identcode_btn).setOnClickListener {
                // Reads the field, which is assigned just below, before any click can happen.
                this.model?.onScan()
            }
        }
        this.model = model
    }
}
