/*
 * Helpers that enable or disable views, convert between dp and px by screen density, and restyle
 * buttons by enabled state. customEnableCaptionAware calls customEnable, which calls viewEnable.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.torvibex.its.lps.sdk.consumer.ui.R

/**
 * Disable/Enable a view.
 */
fun View.viewEnable(buttonEnabled: Boolean) {
    this.isEnabled = buttonEnabled
    // Clickable follows the same flag as enabled.
    this.isClickable = buttonEnabled
}

/**
 * Convert dp into px.
 */
fun Context.dpToPx(dp: Int): Int {
    val density = this.resources.displayMetrics.density
    // Truncates: 3 dp at density 2.75 is 8.25, giving 8 px.
    return (dp * density).toInt()
}

/**
 * Convert px into dp.
 */
fun Context.pxToDp(px: Int): Int {
    val density = this.resources.displayMetrics.density
    // Also truncates: 10 px at density 3.0 gives 3 dp.
    return (px / density).toInt()
}

/**
 * Enable/disable a button and update its appearance.
 */
@SuppressLint("PrivateResource")
fun Button.customEnable(buttonEnabled: Boolean, ghost: Boolean = false) {
    viewEnable(buttonEnabled)
    // Ghost buttons only change text color; others also get a tinted background and white text.
    if (!ghost) {
        val buttonColor = if (buttonEnabled) R.color.ddc_default_color_primary else R.color.lps_disabled_button_background
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, buttonColor))
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
    } else {
        val textColorResId = if (buttonEnabled) R.color.ddc_r400 else R.color.lps_ddc_r400a
        setTextColor(ContextCompat.getColor(context, textColorResId))
    }
}

/**
 * Enable/disable the button and update its appearance and caption.
 */
fun Button.customEnableCaptionAware(buttonEnabled: Boolean, displayCaption: Boolean, captionResId: Int, ghost: Boolean = false) {
    customEnable(buttonEnabled, ghost)
    // When the caption is hidden, the text is set to empty.
    text = if (displayCaption) resources.getString(captionResId) else ""
}
