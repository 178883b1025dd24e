/*
 * A RelativeLayout that inflates widget_more_item into itself and exposes the title, summary and
 * trailing icon as properties. The constructor fills them from the MoreItem XML attributes. The
 * summary and icon setters also hide their views when they have nothing to show.
 */
package de.zaldelor.dhlpaket.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textview.MaterialTextView
import de.zaldelor.dhlpaket.base.R

class MoreItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {
  /**
   * These views resolve lazily on first use, which comes only after init has inflated the layout.
   */
  private val titleTextView: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.title) }
  private val summaryTextView: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.summary) }
  private val drawableEndView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.drawableEnd) }

  /**
   * Zero means no image: for example, drawableEnd = 0 clears the image and sets the view to GONE.
   */
  var drawableEnd: Int = 0
    set(value) {
      field = value
      drawableEndView.setImageResource(value)
      drawableEndView.visibility = if (value != 0) VISIBLE else GONE
    }

  var summary: CharSequence
    get() = summaryTextView.text
    set(value) {
      summaryTextView.text = value
      // Whitespace-only text such as " " also hides the summary.
      summaryTextView.visibility = if (!value.isBlank()) VISIBLE else GONE
    }

  var title: CharSequence
    get() = titleTextView.text
    set(value) {
      // The title stays visible even when it is empty.
      titleTextView.text = value
    }

  /**
   * Inflation has to come first because the property setters below reach the child views.
   */
  init {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.widget_more_item, this, true)

    context.obtainStyledAttributes(attrs, R.styleable.MoreItem, 0, 0).apply {
      getString(R.styleable.MoreItem_titleText)?.let { title = it }
      getString(R.styleable.MoreItem_summaryText)?.let { summary = it }
      // If the attribute is missing the result is 0, which hides the icon.
      drawableEnd = getResourceId(R.styleable.MoreItem_drawableEnd, 0)
      recycle()
    }
  }
}
