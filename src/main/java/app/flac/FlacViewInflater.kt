/*
 * Builds a FlacBinding for a given FlacView by inflating the flac_view layout into it and
 * collecting its child views. The class is itself a no-argument function, so callers invoke it to
 * get the binding.
 */
package app.flac

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.FlacBinding
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.welrario.classic.R
import de.torvibex.paket.welrario.classic.widget.flac.FlacView
import de.torvibex.paket.welrario.classic.widget.qrcode.QRCodeView

class FlacViewInflater(private val flacView: FlacView) : () -> FlacBinding {

	override fun invoke(): FlacBinding = flacView.let {
		// Each call inflates a further copy of the layout into flacView, with flacView as the
		// parent.
		val inflater = it.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.flac_view, it)
		// Looks up a view of the inflated layout, failing with its resource name when absent
		fun <T : View> requireView(id: Int): T = it.findViewById<T>(id)
			?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))
		// Any id missing from the layout stops construction with a NullPointerException that names
		// that resource.
		val flacContainer = requireView<ConstraintLayout>(R.id.flac_container)
		val flacRenewHint = requireView<TextView>(R.id.flac_renew_hint)
		val flacTextLargeTextView = requireView<TextView>(R.id.flac_text_large)
		val flacTextSmall = requireView<MaterialTextView>(R.id.flac_text_small)
		val qrCode = requireView<QRCodeView>(R.id.qrcode)
		FlacBinding(it, flacContainer, flacRenewHint, flacTextLargeTextView, flacTextSmall, qrCode)
	}
}
