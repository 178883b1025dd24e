/*
 * Builds a settings row from the switch_view layout: the constructor inflates it, finds four child
 * views, wraps them in a binding and fills the title, summary and separator from XML attributes.
 * The title and summary properties, setEnabled, setChecked and the listener setter all work
 * through that binding, which the init block sets before any of them can be called.
 */
package de.zaldelor.dhlpaket.settings.push

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.push.settings.SwitchCheckedListener
import app.ui.binding.ListItemSwitchBinding
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.R.styleable

/**
 * A Settings switch item (title - on/off - optional summary).
 * The attributes are read in the init block.
 */
class SwitchView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: ListItemSwitchBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching (false) and then added explicitly, so the
        // inflated root becomes a single child of this view.
        val view = inflater.inflate(R.layout.switch_view, this, false)
        addView(view)

        // Returns Nothing so each lookup below can fall back to it with ?:, throwing with the
        // resource name of the missing ID.
        fun missingView(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val separator: View =
            view.findViewById(R.id.separator) ?: missingView(view, R.id.separator)
        val summary: MaterialTextView =
            view.findViewById(android.R.id.summary) ?: missingView(view, android.R.id.summary)
        val switchHead: SwitchCompat =
            view.findViewById(R.id.switch_head) ?: missingView(view, R.id.switch_head)
        val title: MaterialTextView =
            view.findViewById(android.R.id.title) ?: missingView(view, android.R.id.title)

        // The cast requires the layout's root to be a ConstraintLayout, or construction fails.
        binding = ListItemSwitchBinding(view as ConstraintLayout, separator, summary, switchHead, title)

        //Attributes are init here
        val a = context.obtainStyledAttributes(attrs, styleable.SwitchView, 0, 0)
        // Default resource for both title and summary when either attribute is unset.
        val emptyText = R.string.consent_emptysummary
        val titleText = resources.getText(a.getResourceId(2, emptyText))
        val summaryText = resources.getText(a.getResourceId(1, emptyText))
        val separatorVisible = a.getBoolean(0, false)
        binding.title.text = titleText
        binding.summary.text = summaryText
        // A blank summary, such as whitespace only, hides the summary view.
        binding.summary.isVisible = summaryText.isNotBlank()
        binding.separator.isVisible = separatorVisible
        // The TypedArray is released here and must not be read afterwards.
        a.recycle()
    }

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.setText(value)
        }

    var summary: String
        get() = binding.summary.text.toString()
        set(value) {
            binding.summary.setText(value)
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.title.setEnabled(enabled)
        binding.summary.setEnabled(enabled)
        binding.switchHead.setEnabled(enabled)
        binding.separator.setEnabled(enabled)
    }

    fun setOnCheckedChangeListener(listener: (view: View, isChecked: Boolean) -> Unit) {
        // The lambda is not registered on the inner switch directly; it is wrapped together with
        // this SwitchView.
        binding.switchHead.setOnCheckedChangeListener(SwitchCheckedListener(listener, this))
    }

    fun setChecked(value: Boolean) {
        binding.switchHead.isChecked = value
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
