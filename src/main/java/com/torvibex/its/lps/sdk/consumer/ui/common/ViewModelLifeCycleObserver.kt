/*
 * Forwards lifecycle start and stop events to an optional LifecycleAware target; all other events
 * are ignored.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Keep
class ViewModelLifeCycleObserver : LifecycleEventObserver {
    /**
     * Null until assigned; while null, events are dropped without effect.
     */
    var lifecycleAware: LifecycleAware? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> lifecycleAware?.onStart()
            Lifecycle.Event.ON_STOP -> lifecycleAware?.onStop()
            else -> { /* Do nothing */
            }
        }
    }
}
