/*
 * Shows an offline message card whose layout is inflated and bound on the first showMessage call
 * and reused on later calls. Each call sets the title and shows or hides the message text and the
 * continue offline button together. It also replaces both button listeners: retry runs the given
 * callback, and continue offline is handed this view.
 */
package de.zaldelor.dhlpaket.base.web

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import de.torvibex.paket.R
import app.ui.binding.OfflineBinding
import app.ui.dialog.EmptyAction
import app.web.OfflineClickListener
import app.web.RetryClickListener

class OfflineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs, NO_STYLE) {

    /**
     * Null until the first showMessage call; afterwards it holds the bound layout for reuse.
     */
    private var binding: OfflineBinding? = null
    var retryAction: () -> Unit = EmptyAction.INSTANCE

    fun showMessage(@StringRes stringId: Int, visibility: Int, onRetry: () -> Unit) {
        if (binding == null) {
            // Inflated without attaching, then added explicitly once; because binding is set right
            // after, later calls never inflate again.
            val view = LayoutInflater.from(context).inflate(R.layout.offline_view, this, false)
            addView(view)
            // Binds the inflated layout, failing on the first missing view
            binding = run {
                // missingId always holds the ID being looked up, so the exception names the view
                // that was null; for example, if offlineText is absent, the message names
                // R.id.offlineText.
                var missingId = R.id.continueOffline
                val continueOffline = view.findViewById<MaterialButton>(missingId)
                if (continueOffline != null) {
                    missingId = R.id.offlineText
                    val offlineText = view.findViewById<TextView>(missingId)
                    if (offlineText != null) {
                        missingId = R.id.offlineTitle
                        val offlineTitle = view.findViewById<TextView>(missingId)
                        if (offlineTitle != null) {
                            missingId = R.id.retry
                            val retry = view.findViewById<MaterialButton>(missingId)
                            if (retry != null) {
                                return@run OfflineBinding(
                                    view as ConstraintLayout, continueOffline, offlineText, offlineTitle, retry
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }

        // The null branch above has just set binding, so the assertion holds here.
        binding!!.apply {
            offlineTitle.setText(stringId)
            offlineText.visibility = visibility
            // The text and the continue button share one visibility value; for example, View.GONE
            // hides both while the title and retry stay shown.
            continueOffline.visibility = visibility
            retry.setOnClickListener(RetryClickListener(onRetry))
            // Each call installs fresh listeners, so the retry button runs only the latest
            // onRetry.
            continueOffline.setOnClickListener(OfflineClickListener(this@OfflineView))
        }
    }

    // @formatter:off
    companion object { @AttrRes const val NO_STYLE = 0 }
}
