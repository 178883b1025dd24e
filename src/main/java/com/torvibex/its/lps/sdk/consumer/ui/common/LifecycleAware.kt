/*
 * Start and stop hooks with empty defaults, so implementers override only what they need.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

interface LifecycleAware {
    fun onStart() { }

    fun onStop() { }
}
