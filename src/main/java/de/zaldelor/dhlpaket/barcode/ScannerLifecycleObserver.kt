package de.zaldelor.dhlpaket.barcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Forwards lifecycle pause and resume events to the current [CameraViewActionHandler].
 */
object ScannerLifecycleObserver : LifecycleObserver {
    /**
     * One handler shared app-wide. While it is null, events are dropped.
     */
    var viewActionHandler: CameraViewActionHandler? = null

    /**
     * Each call adds this same object to the given lifecycle.
     */
    fun register(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        viewActionHandler?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        viewActionHandler?.onResume()
    }
}
