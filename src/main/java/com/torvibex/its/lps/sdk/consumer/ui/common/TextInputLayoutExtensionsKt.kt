/*
 * Switches a TextInputLayout's box stroke and hint colors between an error palette and a normal
 * palette. The stroke takes one resolved color. The hint takes a color state list, so it can
 * change with the field's state.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.google.android.material.textfield.TextInputLayout

@SuppressLint("PrivateResource")
fun TextInputLayout.adaptTextInputLayout(context: Context, error: Boolean) {
    this.boxStrokeColor = ContextCompat.getColor(
        context,
        if (error) {
            R.color.ddc_r400
        } else {
            R.color.ddc_n450_a
        }
    )

    this.hintTextColor = ContextCompat.getColorStateList(
        context,
        if (error) {
            R.color.lps_text_input_layout_hint_color_error
        } else {
            R.color.lps_text_input_layout_hint_color
        }
    )
}
