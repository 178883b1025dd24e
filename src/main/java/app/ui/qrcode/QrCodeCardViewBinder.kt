/*
 * Builds a QrCodeBinding on demand by inflating the QR code card layout into the card view itself,
 * then looking up its four required children and failing with the resource name if any is absent.
 */
package app.ui.qrcode

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.ui.binding2.QrCodeBinding
import de.torvibex.paket.welrario.classic.R
import de.torvibex.paket.welrario.classic.widget.qrcode.QRCodeView
import de.torvibex.paket.welrario.classic.widget.qrcode.QrCodeCardView

/**
 * Inflates the QR code card layout into the given card view and binds its child views.
 */
class QrCodeCardViewBinder (private val cardView: QrCodeCardView) : (() -> QrCodeBinding) {
	override fun invoke(): QrCodeBinding = with(cardView) {
		val inflater = cardView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// The card view is the inflation root, so the layout's views are attached to it and the
		// findViewById calls below can find them.
		inflater.inflate(R.layout.qrcode_cardview, this)

		QrCodeBinding(
			cardView,
			findViewById<TextView>(R.id.description) ?: missingView(R.id.description),
			findViewById<TextView>(R.id.notice) ?: missingView(R.id.notice),
			findViewById<QRCodeView>(R.id.qrcode) ?: missingView(R.id.qrcode),
			findViewById<TextView>(R.id.title) ?: missingView(R.id.title)
		)
	}

	private fun missingView(id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${cardView.resources.getResourceName(id)}")
}
