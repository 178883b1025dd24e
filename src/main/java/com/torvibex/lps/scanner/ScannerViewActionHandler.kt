/*
 * Lifecycle callbacks that ScannerLifecycleObserver forwards to its registered scanner view.
 */
package com.torvibex.lps.scanner

import androidx.lifecycle.LifecycleOwner

interface ScannerViewActionHandler {
    fun onStart(lifecycleOwner: LifecycleOwner)
    fun onResume()
    fun onPause()
}
