/*
 * Routes screen effects of type E through the channel keyed "screen": emitting hands the effect
 * and that channel to c.f, and observing passes the receiving LifecycleOwner, the same channel and
 * the observer to observe.
 */
package com.torvibex.lps.base

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import l0.a.c

interface ScreenEffects<E> : Effects, CoroutineScope {
    fun emitScreenEffect(it: E) {
        c.f(channel<E>("screen"), it)
    }

    fun LifecycleOwner.observeScreenEffects(observer: (event: E) -> Unit) {
        observe(this, channel<E>("screen"), observer)
    }
}
