/*
 * crossFading calls these when the show animation starts and the hide animation ends.
 */
package com.torvibex.lps.base.animation

interface FadingListener {
    fun onFadingStarted()
    fun onFadingFinished()
}
