/*
 * Compound view for a row on the more screen: its constructor inflates widget_more_item into
 * itself and applies title, summary and end icon from XML attributes through the same setters that
 * code uses later.
 */
package de.zaldelor.dhlpaket.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.R.styleable

/**
 * Item of the more screen with a title, an optional summary and an end icon.
 */
class MoreItem(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Lazy so the lookup runs on first use, after init has inflated the children; an eager
     * findViewById would run before inflation and find nothing.
     */
    private val titleTextView by lazy {
        findViewById<MaterialTextView>(R.id.title)
    }

    /**
     * Description view.
     */
    private val summaryTextView by lazy {
        findViewById<MaterialTextView>(R.id.summary)
    }

    /**
     * Right icon.
     */
    private val drawableEndView by lazy {
        findViewById<AppCompatImageView>(R.id.end)
    }

    var title: CharSequence
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    var summary: CharSequence
        get() = summaryTextView.text
        set(value) {
            summaryTextView.text = value
            // A null or blank summary hides the view, so no empty line takes space.
            summaryTextView.isVisible = !value.isNullOrBlank()
        }

    var drawableEnd: Int = 0
        set(value) {
            field = value
            drawableEndView.setImageResource(value)
            // 0 means no icon: setImageResource(0) clears the image and the view is hidden.
            drawableEndView.isVisible = value != 0
        }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.widget_more_item, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, styleable.MoreItem, 0, 0)
        // An attribute left out of the XML skips its setter, so title and summary keep the
        // layout's defaults; a missing end icon reads as 0 and hides the view.
        typedArray.getString(2)?.let { title = it }
        typedArray.getString(1)?.let { summary = it }
        drawableEnd = typedArray.getResourceId(0, 0)
        typedArray.recycle()
    }
}
