/*
 * Shows a full-screen dialog whose headline and text come from the arguments Bundle under
 * AlertHeadlineTag and AlertTextTag. onCreate sets the style, onCreateView inflates the layout,
 * and onViewCreated fills the views and wires the cancel and update buttons.
 */
package de.zaldelor.dhlpaket.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.alert.DismissClickListener
import app.ui.alert.OpenAppClickListener
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.databinding.AlertFragmentBinding

/**
 * A full-screen dialog that shows an alert headline and text with a cancel button
 * and an update button.
 */
class AlertFragment : DialogFragment() {

    /**
     * Built through AlertFragmentBinding::bind, which needs the inflated view, so it is read only
     * from onViewCreated on.
     */
    private val binding by viewBinding(AlertFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, so it sits in onCreate and not in
        // a later callback.
        setStyle(STYLE_NORMAL, R.style.Theme_DHL_Dialog_Fullscreen_White)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.alert_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, both texts stay as in the layout and neither button gets a listener.
        // A missing key falls back to an empty string.
        arguments?.let { args ->
            binding.apply {
                alertHeadline.text = args.getString(AlertHeadlineTag, "")
                alertText.text = args.getString(AlertTextTag, "")

                cancelButton.setOnClickListener(DismissClickListener(this@AlertFragment))
                updateButton.setOnClickListener(OpenAppClickListener(this@AlertFragment))
            }
        }
    }

    /**
     * Bundle keys for creating AlertFragments programmatically.
     */
    companion object {
        const val AlertHeadlineTag = "headline"
        const val AlertTextTag = "text"
    }
}
