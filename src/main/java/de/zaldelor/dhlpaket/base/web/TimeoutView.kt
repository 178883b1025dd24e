/*
 * A card showing a timeout message with a retry button; the layout is inflated and bound eagerly
 * in init. Assigning onRetryClickListener goes through an observable property whose afterChange
 * installs a new click listener on the retry button, so the button runs the latest assigned
 * callback. The initial empty action is never installed, so until the first assignment this class
 * sets no listener on the button.
 */
package de.zaldelor.dhlpaket.base.web

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import de.torvibex.paket.R
import app.ui.binding.RetryViewBinding
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TimeoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val binding: RetryViewBinding
    /**
     * Created before init assigns binding; it reads binding only in afterChange, which runs on
     * assignment, after construction has bound the layout.
     */
    private val retryListener = RetryListenerProperty(EmptyRetryAction, this)
    var onRetryClickListener: () -> Unit by retryListener

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.timeout_view, this, false)
        addView(view)
        // Binds the inflated layout, failing on the first missing view
        binding = run {
            // missingId follows each lookup so the exception names the first view found missing,
            // for example R.id.timeoutText when retry exists but the text does not.
            var missingId = R.id.retry
            val retry = view.findViewById<MaterialButton>(missingId)
            if (retry != null) {
                missingId = R.id.timeoutText
                val timeoutText = view.findViewById<TextView>(missingId)
                if (timeoutText != null) {
                    missingId = R.id.timeoutTitle
                    val timeoutTitle = view.findViewById<TextView>(missingId)
                    if (timeoutTitle != null) {
                        return@run RetryViewBinding(view as ConstraintLayout, retry, timeoutText, timeoutTitle)
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
    }

    private object EmptyRetryAction : () -> Unit {
        override fun invoke() {}
    }

    private class RetryListenerProperty(
        initialValue: () -> Unit,
        private val view: TimeoutView
    ) : ObservableProperty<() -> Unit>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: () -> Unit, newValue: () -> Unit) {
            view.binding.retry.setOnClickListener(RetryClickListener(newValue))
        }
    }

    private class RetryClickListener(
        private val retryAction: () -> Unit
    ) : View.OnClickListener {
        /**
         * The clicked view is ignored; only the stored callback runs.
         */
        override fun onClick(view: View) = retryAction()
    }
}
