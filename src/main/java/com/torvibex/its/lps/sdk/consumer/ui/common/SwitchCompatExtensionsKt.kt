/*
 * Sets the checked state without firing the listener, then installs that listener in place of any
 * previous one.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

fun SwitchCompat.setChecked(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}
