/*
 * Custom FrameLayout for one shipment row. It inflates its item layout from every constructor and
 * exposes number, title, button state and waiting state as properties over the bound child views.
 * Setting waiting swaps the open-compartment caption on the button for a visible progress
 * indicator and back, and the click listener is attached to that same button.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.customEnable
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerShipmentItemSingleBinding

internal class ShipmentListItemView : FrameLayout {
    private lateinit var binding: ConsumerShipmentItemSingleBinding
    /**
     * Reports enabled only if the button is both clickable and enabled. Setting goes through
     * customEnable, and attaching a non-null click listener also makes the button clickable.
     */
    var buttonEnabled: Boolean
        get() = binding.consumerShipmentButton.run {
            isClickable && isEnabled
        }
        set(value) {
            binding.consumerShipmentButton.customEnable(value)
        }

    var number: CharSequence
        get() = binding.consumerShipmentNumber.text
        set(value) {
            binding.consumerShipmentNumber.text = value
        }

    var title: CharSequence
        get() = binding.consumerShipmentTitle.text
        set(value) {
            binding.consumerShipmentTitle.text = value
        }

    /**
     * Read from the indicator's visibility. True blanks the button text and shows the indicator;
     * false restores the caption and removes the indicator from layout with GONE.
     */
    var waiting: Boolean
        get() = View.VISIBLE == binding.consumerShipmentWaiting.visibility
        set(value) {
            binding.consumerShipmentButton.text =
                if (value) "" else resources.getText(R.string.lps_consumer_open_compartment_caption)
            binding.consumerShipmentWaiting.visibility = if (value) View.VISIBLE else View.GONE
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        setupView()
    }

    private fun setupView() {
        // Every constructor reaches this, so binding is set before any property is touched;
        // otherwise the lateinit field would throw on first access.
        binding =
            ConsumerShipmentItemSingleBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this
            )
        // Starts each new view with the caption shown and the indicator hidden.
        waiting = false
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnOpenCompartmentClickListener(openCompartmentClickListener: View.OnClickListener?) {
        binding.consumerShipmentButton.setOnClickListener(openCompartmentClickListener)
    }
}
