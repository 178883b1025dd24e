package de.zaldelor.dhlpaket.welrario.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.shared.core.library.di.LibraryKoinContext as KoinHolder

/**
 * Closes the welrario Koin application when the observed lifecycle is destroyed.
 */
class KoinLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // The null-safe calls make a repeated ON_DESTROY or an already cleared holder do nothing.
        KoinHolder.koinApplication?.koin?.close()
        // Cleared after closing so the holder never keeps a closed application.
        KoinHolder.koinApplication = null
    }
}
