/*
 * Shows the device registration screen and wires its two clickable views to listeners that receive
 * this fragment. The binding is not generated but built by hand in ViewBindingFactory, which walks
 * the view tree: first the header, then its action button, description and illustration, then the
 * manage_devices item under the root. Each lookup that fails stops the walk and throws a
 * NullPointerException naming the resource of the first missing id. The binding is read only in
 * onViewCreated, after the view exists.
 */
package de.zaldelor.dhlpaket.more.register

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.util.viewBinding
import app.ui.binding.HeaderBinding
import app.more.register.DeviceRegisterClickListener
import app.more.register.WelrarioActionClickListener
import de.zaldelor.dhlpaket.databinding.MoreDeviceRegisterBinding
import de.zaldelor.dhlpaket.more.MoreItem

class MoreDeviceRegistrationFragment : Fragment(R.layout.more_device_register) {
    /**
     * Resolved through ViewBindingFactory, so a layout lacking any required view makes the first
     * access throw.
     */
    private val binding: MoreDeviceRegisterBinding by viewBinding(ViewBindingFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.actionButton.setOnClickListener(DeviceRegisterClickListener(this))
        binding.manageDevices.setOnClickListener(WelrarioActionClickListener(this))
    }

    /**
     * Returns a complete binding or throws; it never returns a partial one.
     */
    private object ViewBindingFactory : Function1<View, MoreDeviceRegisterBinding> {
        override fun invoke(view: View): MoreDeviceRegisterBinding {
            // Id of the first missing view, reported from the root view
            var missingId = R.id.header
            val header = view.findViewById<View>(R.id.header)
            if (header != null) {
                // Id of the first missing view inside the header
                var missingHeaderId = R.id.action_button
                val actionButton = header.findViewById<Button>(R.id.action_button)
                if (actionButton != null) {
                    // Each missing id is advanced before its lookup, so a failure leaves it naming
                    // that view. For example, with the action button and description found but no
                    // illustration, it stays R.id.illustration and the throw below reports
                    // illustration.
                    missingHeaderId = R.id.description
                    val description = header.findViewById<TextView>(R.id.description)
                    if (description != null) {
                        missingHeaderId = R.id.illustration
                        val illustration = header.findViewById<ImageView>(R.id.illustration)
                        if (illustration != null) {
                            // The header root is cast to ConstraintLayout, so a different root
                            // type throws ClassCastException here.
                            val headerBinding = HeaderBinding(
                                header as ConstraintLayout,
                                actionButton,
                                description,
                                illustration,
                            )
                            // Looked up from the root view, not from the header.
                            val manageDevices = view.findViewById<MoreItem>(R.id.manage_devices)
                            if (manageDevices != null) {
                                return MoreDeviceRegisterBinding(
                                    view as ScrollView,
                                    headerBinding,
                                    manageDevices,
                                )
                            }
                            missingId = R.id.manage_devices
                            val resourceName = view.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                        }
                    }
                }
                // Reached when any of the three header children is null, reporting the id set just
                // before that lookup.
                val resourceName = header.resources.getResourceName(missingHeaderId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // Reached only when the header itself is absent, so missingId is still R.id.header.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
