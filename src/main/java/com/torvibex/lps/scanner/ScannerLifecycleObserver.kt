/*
 * A singleton that passes ON_START, ON_RESUME and ON_PAUSE from every lifecycle given to
 * registerLifecycle to one handler. Events that arrive before a handler is registered are dropped,
 * and registering a new handler replaces the old one.
 */
package com.torvibex.lps.scanner

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.Lifecycle as i
import androidx.lifecycle.OnLifecycleEvent as t

object ScannerLifecycleObserver : LifecycleObserver {

    private var actionHandler: ScannerViewActionHandler? = null

    @t(i.Event.ON_START)
    fun onStartListener(owner: LifecycleOwner){
        actionHandler?.onStart(owner)
    }

    @t(i.Event.ON_PAUSE)
    fun pause(){
        actionHandler?.onPause()
    }

    fun registerActionHandler(handler: ScannerViewActionHandler){
        actionHandler = handler
    }

    fun registerLifecycle(lifecycle: i){
        lifecycle.addObserver(this)
    }

    @t(i.Event.ON_RESUME)
    fun resume(){
        actionHandler?.onResume()
    }

}
