/*
 * An empty FadingListener, so callers override only the callback they need.
 */
package com.torvibex.lps.base.animation

open class DefaultFadingListener : FadingListener {
    override fun onFadingStarted() {}
    override fun onFadingFinished() {}
}
