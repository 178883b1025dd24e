/*
 * Wraps an inflated switch layout in a ConstraintLayout whose summary text can be expanded and
 * collapsed beside the toggle. The constructor inflates the layout, binds its four views, applies
 * title and summary text from XML attributes and sets the chevron to its collapsed angle.
 * onInterceptTouchEvent sees taps first: it claims a release over the left part of the header and
 * posts a runnable, while releases over the right end reach the switch. Owners drive the checked
 * state and summary text through the setters.
 */
package de.zaldelor.dhlpaket.onboarding

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.onboarding.CheckedChangeForwarder
import app.onboarding.SummarySwitchClickListener
import app.onboarding.SummarySwitchRunnable
import app.onboarding.UnitProvider
import app.ui.binding.SwitchBinding
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.R.styleable

// This is a switch layout which contains a toggle button. The layout is extended by a chevron,
// so that we can show a summary text of the whole section.
class SummarySwitch : ConstraintLayout {
    /**
     * Assigned once in the constructor, so it is set before any method can read it.
     */
    lateinit var binding: SwitchBinding
    /**
     * Starts as a no-op, so setSummary can call it before any listener is set.
     */
    var summaryChangeListener: () -> Unit = {}

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, DEFAULT_INT) {
        val view = LayoutInflater
            .from(context).inflate(R.layout.switch_layout, this, false)

        addView(view)
        binding = run {
            // missingId moves forward before each lookup, so the exception below names the first
            // of chevron, head, summary and title that the layout lacks.
            var missingId = R.id.switch_chevron
            val switchChevron = view.findViewById<ImageView>(R.id.switch_chevron)
            if (switchChevron != null) {
                missingId = R.id.switch_head
                val switchHead = view.findViewById<SwitchCompat>(R.id.switch_head)
                if (switchHead != null) {
                    missingId = R.id.switch_summary
                    val switchSummary = view.findViewById<MaterialTextView>(R.id.switch_summary)
                    if (switchSummary != null) {
                        missingId = R.id.switch_title
                        val switchTitle = view.findViewById<MaterialTextView>(R.id.switch_title)
                        if (switchTitle != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws.
                            return@run SwitchBinding(view as ConstraintLayout, switchChevron, switchHead, switchSummary, switchTitle)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        if (attributeSet != null) {
            // Index 1 fills the title and index 0 the summary; an unset attribute falls back to
            // the same empty-summary string.
            val ta = context.obtainStyledAttributes(attributeSet, styleable.summary_switch_attributes, DEFAULT_INT, DEFAULT_INT)
            binding.switchTitle.text = resources.getText(ta.getResourceId(1, R.string.consent_emptysummary))
            binding.switchSummary.text = resources.getText(ta.getResourceId(0, R.string.consent_emptysummary))
            ta.recycle()
        }

        binding.switchChevron.setOnClickListener(SummarySwitchClickListener(this))
        // 90 degrees goes with a collapsed summary, the same angle toggle sets when it hides the
        // summary.
        binding.switchChevron.rotation = 90f
    }

    fun toggle() {
        // Anything other than VISIBLE, INVISIBLE included, counts as hidden.
        val summaryHidden = !(binding.switchSummary.visibility == View.VISIBLE)
        binding.switchSummary.visibility = if(summaryHidden) View.VISIBLE else View.GONE
        binding.switchChevron.rotation = if (!summaryHidden) 90f else 270f
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        var doToggle = false
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                if (binding.switchChevron.visibility == View.VISIBLE) {
                    val head: View = binding.switchHead
                    val location = IntArray(2)
                    head.getLocationOnScreen(location)
                    // The header area without its rightmost 200 pixels
                    val mGlobalTempRect = Rect(
                            location[0],
                            location[1],
                            location[0] + (head.width - 200),
                            location[1] + head.height)
                    // Example: a header at screen x 40 with width 600 spans x 40 to 440, so a
                    // release at x 500 lies outside and doToggle stays false.
                    doToggle = mGlobalTempRect.contains(event.rawX.toInt(), event.rawY.toInt())
                } else {
                    doToggle = false
                }
                if (doToggle) {
                    // Toggle the summary once the current touch event has been handled
                    post(SummarySwitchRunnable(this))
                }
            }
        }
        // Returning true takes the gesture from the children, which then get a cancel instead of
        // the release; every other event passes through untouched.
        return doToggle
    }

    /**
     * Lays the switch out again after its state was set from outside.
     */
    fun refresh() {
        requestLayout()
    }

    fun setChecked(checked: Boolean) {
        // SwitchCompat fires its checked-change listener only when the value actually changes.
        binding.switchHead.isChecked = checked
    }

    fun setOnCheckedChangeListener(listener: (View, Boolean) -> Unit) {
        // Each call replaces the previous listener on the switch.
        binding.switchHead.setOnCheckedChangeListener(CheckedChangeForwarder(listener))
    }

    fun setOnSummyChangeListner(listener: () -> Unit) {
        this.summaryChangeListener = listener
    }

    fun setSummary(value: String) {
        binding.switchSummary.text = value
        // The listener runs after the text is set, so it can read the new summary.
        summaryChangeListener()
    }

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, so no default style is applied.
         */
        const val DEFAULT_INT = 0
    }
}
