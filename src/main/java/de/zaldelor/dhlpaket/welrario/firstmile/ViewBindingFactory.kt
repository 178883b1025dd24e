/*
 * Builds the chooser fragment's binding by hand from an inflated root view, looking up each
 * required child by resource ID and throwing NullPointerException with the resource's name when
 * one is missing. The customer hint view is searched inside the barcode include and wrapped with
 * CustomerCardBinding.bind, and that pair becomes the CustomerHintBinding. The root view is passed
 * twice: once cast to ConstraintLayout and once as a plain View.
 */
package de.zaldelor.dhlpaket.welrario.firstmile

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.CustomerCardBinding
import app.welrario.binding.CustomerHintBinding
import de.zaldelor.dhlpaket.welrario.databinding.WelrarioFirstMileChooseTypeFragmentBinding

object ViewBindingFactory {

  /**
   * Requires the root to be a ConstraintLayout and the barcode include to be a LinearLayout;
   * otherwise the casts throw ClassCastException even when every ID is found.
   */
  fun bind(view: View): WelrarioFirstMileChooseTypeFragmentBinding {
    val barcodeInclude = view.findViewById<View>(R.id.barcodeInclude)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
            R.id.barcodeInclude)}")
    // The lookup starts at barcodeInclude, so a view with this ID elsewhere in the layout does not
    // satisfy it.
    val customerHintInclude = barcodeInclude.findViewById<View>(R.id.customerHintInclude)
        ?: throw NullPointerException("Missing required view with ID: ${barcodeInclude.resources
            .getResourceName(
                R.id.customerHintInclude)}")

    // Arguments are positional, so their order must match the binding constructor's parameter
    // order exactly.
    return WelrarioFirstMileChooseTypeFragmentBinding(
        view as ConstraintLayout,
        CustomerHintBinding(barcodeInclude as LinearLayout, CustomerCardBinding.bind(customerHintInclude)),
        view.findViewById(R.id.choseTypeTitle) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
            R.id.choseTypeTitle)}"),
        view.findViewById(
            R.id.confirmLeanWelrarioButton) ?: throw NullPointerException("Missing required view with ID: ${
          view.resources
              .getResourceName(R.id.confirmLeanWelrarioButton)
        }"),
        view.findViewById(
            R.id.confirmWelrarioClassicButton)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.confirmWelrarioClassicButton)}"),
        view,
        view.findViewById(
            R.id.receivedNotificationText)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.receivedNotificationText)}"),

        view.findViewById(R.id.showFinderButton)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.showFinderButton)}"),

        view.findViewById(R.id.toolbar) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
            R.id.toolbar)}")
    )
  }
}
