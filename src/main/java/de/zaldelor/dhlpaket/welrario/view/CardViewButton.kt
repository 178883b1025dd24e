/*
 * A Material card showing an image, a title and a subtitle, configured from XML attributes. Each
 * public property is an observable delegate that pushes its new value into the lazily inflated
 * binding, so assignments from init or from callers update the card at once. The constructor reads
 * the styled attributes, assigns every property, then recycles the TypedArray.
 */
package de.zaldelor.dhlpaket.welrario.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.CardViewButtonBinding
import kotlin.properties.Delegates

class CardViewButton(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    /**
     * Inflated into this card on first access, which the first property assignment in init
     * triggers.
     */
    private val binding: CardViewButtonBinding by lazy { CardViewButtonBinding.inflate(LayoutInflater.from(context), this) }

    var image: Drawable? by Delegates.observable(null) { _, _, newValue -> binding.image.setImageDrawable(newValue) }
    var titleText: CharSequence? by Delegates.observable(null) { _, _, newValue -> binding.title.text = newValue }
    var subtitleText: CharSequence? by Delegates.observable(null) { _, _, newValue -> binding.subtitle.text = newValue }
    var subtitleVisibility: Int by Delegates.observable(View.VISIBLE) { _, _, newValue -> binding.subtitle.visibility = newValue }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CardViewButton, 0, 0)

        image = attributes.getDrawable(R.styleable.CardViewButton_image)
        titleText = attributes.getText(R.styleable.CardViewButton_titleText)
        subtitleText = attributes.getText(R.styleable.CardViewButton_subtitleText)
        // An unset attribute leaves the subtitle visible.
        subtitleVisibility = attributes.getInt(R.styleable.CardViewButton_subtitleVisibility, View.VISIBLE)

        // Released only after every attribute has been read from it.
        attributes.recycle()
    }
}
