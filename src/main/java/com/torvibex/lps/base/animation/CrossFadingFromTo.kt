package com.torvibex.lps.base.animation

import android.view.View

/** crossFading in the form naming the views faded in (from) and out (to); null views are skipped. */
@JvmName("crossFadingFromTo")
fun crossFading(from: List<View?>, to: List<View?>, durationInMs: Long, listener: FadingListener? = null) =
    crossFading(from.filterNotNull(), to.filterNotNull(), durationInMs, listener)
