package de.zaldelor.dhlpaket.barcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

/**
 * Forwards lifecycle pause and resume events to the current [CameraViewActionHandler].
 */
object ScannerLifecycleObserver : LifecycleObserver {
    private var handler = WeakReference<CameraViewActionHandler>(null)

    /**
     * One handler shared app-wide, held weakly so that the view of a closed screen (and the screen
     * with it) can go. While it is null or gone, events are dropped.
     */
    var viewActionHandler: CameraViewActionHandler?
        get() = handler.get()
        set(value) { handler = WeakReference(value) }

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
