/*
 * A MaterialToolbar that blanks its built-in title and shows the text in its own child
 * MaterialTextView instead, centered horizontally and styled with the toolbar's title text
 * appearance. Both setTitle overloads route text into that view, and getTitle reads it back from
 * there.
 */
package de.zaldelor.dhlpaket.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.appcompat.R
import androidx.appcompat.widget.TintTypedArray
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

/**
 * A Toolbar that centers the title in the display
 */
class CenteredMaterialToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : MaterialToolbar(context, attrs) {

    private var titleView: MaterialTextView? = null
    private var pendingTitle: CharSequence? = null

    /**
     * Clears the built-in title so only the centered view shows text, then resolves the string
     * resource and stores it.
     */
    override fun setTitle(resId: Int) {
        super.setTitle("")
        val title = context.getString(resId)
        pendingTitle = title
        titleView?.text = title
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle("")
        pendingTitle = title
        titleView?.text = title
    }

    /**
     * Reads from the centered view, so it returns null while that view does not exist yet.
     */
    override fun getTitle(): CharSequence? {
        return titleView?.text
    }

    init {
        val style = R.attr.toolbarStyle
        titleView = MaterialTextView(context, null).apply {
            layoutParams = Toolbar.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            pendingTitle?.also {
                text = it
            }
        }

        // The appearance comes from the attrs and the theme's toolbarStyle, and 0 is used when no
        // titleTextAppearance is set.
        val ta = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.Toolbar, style, 0)

        titleView?.setTextAppearance(
            ta.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0)
        )

        addView(titleView)
    }

}
