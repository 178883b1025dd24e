/*
 * Card that shows a flac code, optionally as a QR code, together with a list of parcel rows. Each
 * property setter stores its value and pushes it into the matching view of the lazily inflated
 * binding, and the parcels setter rebuilds the list from ParcelInfoView rows. The init block
 * forces inflation when the card is created.
 */
package app.ui.parcel

import app.flac.Flac
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.ui.binding2.ParcelListBinding
import com.google.android.material.card.MaterialCardView
import de.torvibex.paket.welrario.classic.R
import de.torvibex.paket.welrario.classic.widget.flac.FlacView

class ParcelsWithFlacView(context: Context) : MaterialCardView(context) {

	/**
	 * Data for one row, where senderIcon is a drawable resource id.
	 */
	data class ParcelInfo(val sender: String, val identcode: String, @DrawableRes val senderIcon: Int)

	/**
	 * The initial values of these properties go into their backing fields without running the
	 * setters, so the views show the layout's own content until a setter is called.
	 */
	var title: CharSequence = context.getString(R.string.psc_parcels_with_flac_title)
		set(value) {
			field = value
			binding.title.text = value
		}
	var description: CharSequence = context.getString(R.string.psc_flac_for_scanning)
		set(value) {
			field = value
			binding.description.text = value
		}
	var flac: String = ""
		set(value) {
			field = value
			binding.flacView.code = Flac(value)
		}
	var showQrCode: Boolean = true
		set(value) {
			field = value
			binding.flacView.showQrCode = value
			binding.scanDistanceHint.isVisible = value
		}
	/**
	 * The hint has no backing field and reads and writes the FlacView's hint directly.
	 */
	var hint: CharSequence
		get() = binding.flacView.hint
		set(value) {
			binding.flacView.hint = value
		}
	var animateFlacTextLarge: Boolean = false
		set(value) {
			field = value
			binding.flacView.animateFlacTextLarge = value
		}
	var parcels: List<ParcelInfo> = emptyList()
		set(value) {
			field = value
			// Old rows are removed first, so assigning an empty list clears the list and assigning
			// a list of three yields exactly three rows.
			binding.parcelList.removeAllViews()
			value.forEach { parcel ->
				val parcelInfoView = ParcelInfoView(context)
				parcelInfoView.sender = parcel.sender
				parcelInfoView.identcode = parcel.identcode
				parcelInfoView.binding.senderIcon.setImageResource(parcel.senderIcon)
				binding.parcelList.addView(parcelInfoView)
			}
		}

	val binding: ParcelListBinding by lazy {
		val inflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE).let { it as LayoutInflater }
		inflater.inflate(R.layout.parcels_with_flac_view, this)
		// Looks up a view of the inflated layout, failing with its resource name when absent
		fun <T : View> requireView(id: Int): T = findViewById<T>(id)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
		ParcelListBinding(
			this,
			requireView<TextView>(R.id.description),
			requireView<FlacView>(R.id.flac_view),
			requireView<LinearLayout>(R.id.notice_box),
			requireView<LinearLayoutCompat>(R.id.parcel_list_layout),
			requireView<TextView>(R.id.scan_distance_hint),
			requireView<TextView>(R.id.title)
		)
	}

	init {
		// Inflate the layout right away
		binding
	}
}
