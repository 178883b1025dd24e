/*
 * Returns a Channel for a topic name, typed by the caller.
 */
package com.torvibex.lps.base

import kotlinx.coroutines.channels.Channel

interface Effects {
  fun <E> channel(topic: String): Channel<E>
}
