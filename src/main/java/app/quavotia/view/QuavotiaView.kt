/*
 * Card view that shows a pickup code with a title and a loading indicator. Its layout is inflated
 * into the card once, through the lazy binding that the init block touches. After that, the
 * quavotia property and setLoading change only the views held by that binding.
 */
package app.quavotia.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import app.ui.binding2.PickupCodeBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.welrario.classic.R

class QuavotiaView(context: Context) : MaterialCardView(context) {

	val binding: PickupCodeBinding by lazy {
		val inflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE).let { it as LayoutInflater }
		inflater.inflate(R.layout.quavotia_view, this)
		// Looks up a view of the inflated layout, failing with its resource name when absent
		fun <T : View> requireView(id: Int): T = findViewById<T>(id)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
		PickupCodeBinding(
			this,
			requireView<MaterialTextView>(R.id.quavotia),
			requireView<ContentLoadingProgressBar>(R.id.progressBar),
			requireView<MaterialTextView>(R.id.title)
		)
	}

	init {
		// Inflate the layout right away
		binding
	}

	var quavotia: CharSequence?
		get() = binding!!.pickupCode.text
		set(value) {
			// A null value is shown as empty text, and null, empty or blank-only values also hide
			// the code view.
			binding!!.pickupCode.text = value ?: ""
			binding!!.pickupCode.isVisible = !value.isNullOrBlank()
		}

	fun setLoading(isLoading: Boolean) {
		// INVISIBLE rather than GONE keeps the bar's space, so the surrounding layout does not
		// shift when loading toggles.
		binding!!.progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
	}

}
