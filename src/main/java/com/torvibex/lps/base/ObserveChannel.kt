/*
 * Feeds channel values to observer only while owner is between ON_START and ON_STOP, through a job
 * launched in the receiving CoroutineScope. The lifecycle observer registers itself when created
 * and unregisters on ON_DESTROY.
 */
package com.torvibex.lps.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import j0.a.a.a.e.d
import androidx.lifecycle.Lifecycle as i
import androidx.lifecycle.OnLifecycleEvent as t
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("EXPERIMENTAL_API_USAGE")
internal fun <A> CoroutineScope.observe(
        owner: LifecycleOwner,
        channel: Channel<A>,
        observer: (effect: A) -> Unit
) {
    object : LifecycleObserver {
        private var job: Job? = null

        init {
            owner.lifecycle.addObserver(this)
        }

        @t(i.Event.ON_START)
        fun onStart() {
            // A repeated ON_START keeps the running job, so only one receive loop exists.
            if (job != null) {
                return
            }
            d.E0 { "start observing effects $owner" }
            job?.cancel()
            job = launch {
                loop()
            }
        }

        @t(i.Event.ON_STOP)
        fun onStop() {
            if (job == null) {
                return
            }
            d.E0 { "stop observing effects $owner" }
            job?.cancel()
            job = null
        }

        @t(i.Event.ON_DESTROY)
        fun onDestroy() {
            d.E0 { "destroy effects observer $owner" }
            owner.lifecycle.removeObserver(this)
        }

        private suspend fun loop() {
            // Cancellation while suspended in receive throws out of loop, so the d.G0 call is
            // reached only when isActive is false at the check.
            while (isActive) {
                observer(channel.receive())
            }
            d.G0 { "effects observer loop terminated" }
        }
    }
}
