/*
 * Shows a code both as a QR code and as text grouped in threes, with either the QR code and small
 * text visible or only the large text, and can pulse the large text's color. The color animator is
 * built once in init from the pair supplied by FlacColorProvider. It runs only while
 * animateFlacTextLarge is true and the view is attached. Each time it stops, the color saved when
 * it started is put back.
 */
package de.torvibex.paket.welrario.classic.widget.flac

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import app.flac.Flac
import app.flac.FlacColorProvider
import app.flac.FlacViewInflater

class FlacView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Built lazily, but init reads it, so the layout is always inflated during construction.
     */
    val binding by lazy(FlacViewInflater(this))

    private val flacTextLargeColorAnim by lazy(FlacColorProvider(this))
    private var originalTextColor: Int = 0
    private val animator: ObjectAnimator

    init {
        // Drives the textColor setter of the large text between the pair's two colors;
        // ArgbEvaluator blends each color channel instead of interpolating the packed int.
        animator = ObjectAnimator.ofInt(
            binding.textLarge,
            "textColor",
            flacTextLargeColorAnim.first,
            flacTextLargeColorAnim.second
        ).apply {
            setEvaluator(ArgbEvaluator())
            duration = 500
            repeatCount = Animation.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        // Makes sure the layout is inflated
        binding
    }

    var animateFlacTextLarge = false
        set(value) {
            // Repeated values return early, so a second true cannot save a mid-animation color as
            // the original.
            val oldValue = field
            field = value
            if (oldValue == value) return
            if (value) {
                originalTextColor = binding.textLarge.textColors.defaultColor
                animator.start()
            } else if (!value) {
                animator.cancel()
                binding.textLarge.setTextColor(originalTextColor)
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the animator, so it is restarted here if the flag is still on.
        if (animateFlacTextLarge && !animator.isStarted) animator.start()
    }

    override fun onDetachedFromWindow() {
        if (animator.isStarted) {
            animator.cancel()
            binding.textLarge.setTextColor(originalTextColor)
        }
        super.onDetachedFromWindow()
    }

    /**
     * One switch for two layouts: true shows the QR code and small text, false shows only the
     * large text.
     */
    var showQrCode = true
        set(value) {
            field = value
            binding.qrCode.visibility = if (value) VISIBLE else GONE
            binding.textSmall.visibility = if (value) VISIBLE else GONE
            binding.textLarge.visibility = if (value) GONE else VISIBLE
        }

    var code: Flac? = null
        set(value) {
            field = value
            // A null code yields empty QR content; value "123456789" becomes "FLAC123456789".
            binding.qrCode.content = value
                ?.value
                ?.let { StringBuilder("FLAC").append(it).toString() } ?: ""
            binding.textSmall.text = formatCode(value)
            binding.textLarge.text = formatCode(value)
        }

    var hint: CharSequence
        get() = binding.renewHint.text
        set(value) {
            binding.renewHint.text = value
        }

    /**
     * Takes the first nine characters in three groups after "A ", so "123456789" becomes "A 123
     * 456 789"; the value needs at least nine characters.
     */
    fun formatCode(flac: Flac?) =
        if (flac == null) "" else
            StringBuilder("A ")
                .append(flac.value.substring(0, 3)).append(' ')
                .append(flac.value.substring(3, 6)).append(' ')
                .append(flac.value.substring(6, 9))
                .toString()

    fun setCode(flac: String?) {
        // Null or blank input clears the code, which empties the QR content and both texts.
        this.code = if (flac.isNullOrBlank()) null else Flac(flac)
    }
}
