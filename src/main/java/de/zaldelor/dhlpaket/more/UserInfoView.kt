/*
 * A custom layout that inflates its own child layout into itself. It exposes a display name, a
 * post number and a bonus point count as properties that write through to child views, plus one
 * button whose label and click action are set together. Child views are looked up lazily, so each
 * lookup runs on first use, after the init block has added the children.
 */
package de.zaldelor.dhlpaket.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import de.torvibex.paket.R
import de.torvibex.paket.welrario.classic.widget.postnumber.PostNumberView

/**
 * Only the two-argument constructor exists, which is the one used when the view is inflated from
 * XML.
 */
class UserInfoView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val displayNameView by lazy { findViewById<MaterialTextView>(R.id.displayName) }
    private val postNumberView by lazy { findViewById<PostNumberView>(R.id.postnumber) }
    private val bonusPointsView by lazy { findViewById<MaterialTextView>(R.id.bonusPoints) }
    private val button by lazy { findViewById<MaterialButton>(R.id.button) }

    /**
     * displayName has no backing field, so reading it returns whatever text the child view
     * currently shows.
     */
    var displayName: CharSequence
        get() = displayNameView.text
        set(value) = displayNameView.setText(value)

    /**
     * Unlike displayName, the getter returns the last value assigned here rather than reading the
     * child view back.
     */
    var postnumber: CharSequence = ""
        set(value) {
            field = value
            postNumberView.setText(value)
        }

    var bonusPoints = 0
        set(value) {
            field = value
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            val text = context.resources.getQuantityString(R.plurals.bonus_points, value, value)
            bonusPointsView.setText(text)
        }

    init {
        // Inflate the layout
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated children become direct children of this view.
        layoutInflater.inflate(R.layout.user_info_view, this, true)
    }

    /**
     * Each call replaces the button's previous label and listener.
     */
    fun setButtonAction(@StringRes textRes: Int, onClick: (View) -> Unit) {
        button.setText(textRes)
        button.setOnClickListener(onClick)
    }
}
