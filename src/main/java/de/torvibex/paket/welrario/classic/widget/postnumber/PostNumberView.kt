/*
 * Shows a post number inside a label string resource, while getText returns only the bare number.
 * A long press is handed to CopyPostNumberListener. The transparent flag swaps between two
 * background drawables.
 */
package de.torvibex.paket.welrario.classic.widget.postnumber

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.ui.postnumber.CopyPostNumberListener
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.welrario.classic.R
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

class PostNumberView(context: Context, attrs: AttributeSet) : MaterialTextView(context, attrs) {

    /**
     * The callback runs only on assignment, so the background is set only because init always
     * assigns the flag.
     */
    private val transparentProperty: ReadWriteProperty<Any?, Boolean> =
        Delegates.observable(false) { _, _, value ->
            setBackgroundResource(
                if (value) {
                    R.drawable.psc_bg_postnummer_70percent_transparent
                } else R.drawable.psc_bg_postnummer
            )
        }
    /**
     * Holds the bare number apart from the labeled string that is shown.
     */
    private var text: CharSequence? = null

    override fun getText(): CharSequence? = text

    var transparent: Boolean by transparentProperty

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PostNumberView, 0, 0
        ).apply {
            transparent = getBoolean(R.styleable.PostNumberView_isTransparent, false)
        }.recycle()
        setOnLongClickListener(CopyPostNumberListener(this, context))
    }

    /**
     * Stores the bare text and displays it through the label format; null shows as an empty
     * number.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        this.text = text
        super.setText(
            resources.getString(
                R.string.psc_postnumber_with_label, this.text ?: ""
            ), type
        )
    }

}
