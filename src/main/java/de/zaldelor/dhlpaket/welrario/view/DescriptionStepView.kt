/*
 * A LinearLayout row for one described step: a number label, an optional image and a description
 * text, all configured from XML attributes. Every property is an observable delegate that writes
 * straight into the lazily inflated binding, so changing one later updates the row immediately.
 * isCaption restyles the number and the description together, switching both between caption and
 * body text appearances.
 */
package de.zaldelor.dhlpaket.welrario.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sytara.android.delivery.R as DeliveryR
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.StepBinding
import kotlin.properties.Delegates

class DescriptionStepView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: StepBinding by lazy { StepBinding.inflate(LayoutInflater.from(context), this) }
    /**
     * Appends a period to a non-empty number, so "3" shows as "3."; null or empty clears the label
     * instead of showing a lone period.
     */
    var stepNr: CharSequence? by Delegates.observable(null) { _, _, newValue -> binding.stepNr.text = if (newValue.isNullOrEmpty()) "" else "$newValue." }
    var stepNrVisible: Boolean by Delegates.observable(true) { _, _, stepNrVisible -> binding.stepNr.visibility = if (stepNrVisible) View.VISIBLE else View.GONE }
    var stepNrDrawable: Drawable? by Delegates.observable(null) { _, _, drawable -> binding.stepImage.setImageDrawable(drawable) }
    var stepText: CharSequence? by Delegates.observable(null) { _, _, newValue -> binding.stepDesc.text = newValue }
    var stepNrImageVisible: Boolean by Delegates.observable(true) { _, _, stepNrImageVisible -> binding.stepImage.visibility = if (stepNrImageVisible) View.VISIBLE else View.GONE }
    /**
     * Each assignment restyles both views, so the number and the description always share the same
     * caption or body family.
     */
    var isCaption: Boolean by Delegates.observable(false) { _, _, isCaption ->
        binding.stepNr.setTextAppearance(
            if (isCaption) DeliveryR.style.TextAppearance_Delivery_Caption1_700
            else DeliveryR.style.TextAppearance_Delivery_Body2_700
        )

        binding.stepDesc.setTextAppearance(
            if (isCaption) DeliveryR.style.TextAppearance_Delivery_Caption1_400
            else DeliveryR.style.TextAppearance_Delivery_Body2_400
        )
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DescriptionStepView, 0, 0)

        stepNr = attributes.getText(R.styleable.DescriptionStepView_stepNr)
        // The visibility flags default to true, so an unset attribute keeps the number and the
        // image shown; isCaption defaults to false, giving body text.
        stepNrVisible = attributes.getBoolean(R.styleable.DescriptionStepView_stepNrVisible, true)
        stepText = attributes.getText(R.styleable.DescriptionStepView_stepText)
        stepNrDrawable = attributes.getDrawable(R.styleable.DescriptionStepView_stepDrawable)
        stepNrImageVisible = attributes.getBoolean(R.styleable.DescriptionStepView_stepDrawableVisible, true)
        isCaption = attributes.getBoolean(R.styleable.DescriptionStepView_isCaption, false)

        // The TypedArray is recycled only after the last read, since it must not be accessed once
        // recycled.
        attributes.recycle()
    }
}
