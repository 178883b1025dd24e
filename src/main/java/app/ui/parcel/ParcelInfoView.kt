/*
 * Row view for one parcel, showing its sender as the title, its ident code as the caption and a
 * sender icon. The layout is inflated into this ConstraintLayout once, through the lazy binding
 * that the init block forces. The two properties then read and write the binding's text views
 * directly.
 */
package app.ui.parcel

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.SenderBinding
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.welrario.classic.R

class ParcelInfoView(context: Context) : ConstraintLayout(context) {
	val binding: SenderBinding by lazy {
		val inflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE).let { it as LayoutInflater }
		inflater.inflate(R.layout.psc_parcel_info_view, this)
		// Looks up a view of the inflated layout, failing with its resource name when absent
		fun <T : View> requireView(id: Int): T = findViewById<T>(id)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
		SenderBinding(
			this,
			requireView<MaterialTextView>(R.id.caption),
			requireView<AppCompatImageView>(R.id.sender_icon),
			requireView<MaterialTextView>(R.id.title)
		)
	}

	init {
		// Inflate the layout right away
		binding
	}

	var sender: CharSequence
		get() = binding!!.title.text
		set(value) {
			binding!!.title.text = value
		}

	/**
	 * The ident code is kept only in the caption view, so reading it returns whatever text that
	 * view holds.
	 */
	var identcode: CharSequence
		get() = binding!!.caption.text
		set(value) {
			binding!!.caption.text = value
		}

}
