/*
 * A card-styled button that shows an image, a title and a subtitle. Each property pushes its new
 * value straight into an inflated layout binding. Constructors that receive XML attributes pass
 * them to init, which assigns the properties, and the property observers then fill the views.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerCardviewButtonBinding
import com.google.android.material.card.MaterialCardView
import kotlin.properties.Delegates

class CardViewButton : MaterialCardView {

    /**
     * Inflating with this card as the parent attaches the layout's views directly inside the card,
     * the first time any property is written.
     */
    internal val binding by lazy {
        ConsumerCardviewButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    var image by Delegates.observable<Drawable?>(null) { _, _, v ->
        binding.cardviewbuttonImage.setImageDrawable(v)
    }

    var titleText by Delegates.observable<CharSequence?>(null) { _, _, v ->
        binding.cardviewbuttonTitle.text = v
    }

    var subtitleText by Delegates.observable<CharSequence?>(null) { _, _, v ->
        binding.cardviewbuttonSubtitle.text = v
    }

    /**
     * Holds a View visibility constant such as View.VISIBLE or View.GONE, and is applied as given.
     */
    var subtitleVisibility by Delegates.observable(View.VISIBLE) { _, _, v ->
        binding.cardviewbuttonSubtitle.visibility = v
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {

        // With no attributes, every property keeps its initial value, so no observer runs.
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.CardViewButton, defStyleAttr, 0)) {
                this@CardViewButton.image = getDrawable(R.styleable.CardViewButton_image)
                this@CardViewButton.titleText = this.getText(R.styleable.CardViewButton_titleText)
                this@CardViewButton.subtitleText = this.getText(R.styleable.CardViewButton_subtitleText)
                this@CardViewButton.subtitleVisibility = this.getInt(
                    R.styleable.CardViewButton_subtitleVisibility,
                    View.VISIBLE
                )
                // Recycles the typed array only after every attribute has been read.
                recycle()
            }
        }
    }
}
