package com.torvibex.lps.scanner

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(id: Int) = with(resources) {
    // Treats the value from getDimension as dp and scales it by display density.
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getDimension(id), displayMetrics)
}
