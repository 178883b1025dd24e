package com.torvibex.lps.scanner

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(id: Int) = with(resources) {
    // getDimension already returns the value in pixels, scaled by display density.
    getDimension(id)
}
