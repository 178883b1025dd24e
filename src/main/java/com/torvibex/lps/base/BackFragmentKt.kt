/*
 * Lets callers hide a BackFragment's back button by setting the flag that onCreateView reads.
 */
@file:JvmName("BackFragmentKt")

package com.torvibex.lps.base

import android.os.Bundle

internal const val ARG_SHOW_BACK_BTN = "ARG_SHOW_BACK_BTN"

internal fun BackFragment.withoutBackButton(): BackFragment {
    // Existing arguments are kept, and a new Bundle is made only when none are set.
    arguments = (arguments ?: Bundle()).apply {
        putBoolean(ARG_SHOW_BACK_BTN, false)
    }
    return this
}
