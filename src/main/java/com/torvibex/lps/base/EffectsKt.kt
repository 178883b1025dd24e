/*
 * Builds an Effects that caches one channel per topic, plus extensions handing the "flow" or
 * "screen" channel to observe.
 */
package com.torvibex.lps.base

import androidx.lifecycle.LifecycleOwner
import e0.h.e.u.p
import kotlinx.coroutines.channels.Channel

fun Effects() = object : Effects {
  private val channels = mutableMapOf<String, Channel<*>>()

  @Suppress("UNCHECKED_CAST")
  override
  // getOrPut makes later calls for a topic share one channel; the unchecked cast never checks
  // type.
  fun <E> channel(topic: String) = channels.getOrPut(topic) { p.a<E>(-1/*Channel.CONFLATED*/) } as Channel<E>
}

fun <E> FlowEffects<E>.observeFlowEffects(owner: LifecycleOwner, observer: (e: E) -> Unit) =
        observe(owner, channel("flow"), observer)

fun <E> ScreenEffects<E>.observeScreenEffects(owner: LifecycleOwner, observer: (e: E) -> Unit) =
        observe(owner, channel("screen"), observer)
