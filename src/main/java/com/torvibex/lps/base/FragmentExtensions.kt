package com.torvibex.lps.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sytara.consumer.sdk.R
import j0.a.a.a.e.d

/**
 * Does nothing without a ViewGroup root view; only direct children are checked, so nested pusher
 * or info views are not reached.
 */
fun Fragment.toggleSecondaryViews(keyboardOpen: Boolean) {
    (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }.forEach {
            // only the pusher and info views react to the keyboard state
            if (it.id == R.id.pusher || it.id == R.id.info) {
                d.g1(it, keyboardOpen)
            }
        }
    }
}
