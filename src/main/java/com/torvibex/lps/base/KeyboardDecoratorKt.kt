/*
 * For each view lifecycle of the fragment, builds a KeyboardDecorator on ON_RESUME and disposes it
 * on ON_PAUSE, passing open and closed changes to update. The fragment's context must be an
 * AppCompatActivity, since it is cast directly.
 */
package com.torvibex.lps.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import bx.system.Disposable
import androidx.appcompat.app.AppCompatActivity as f
import androidx.lifecycle.OnLifecycleEvent as t

internal fun Fragment.KeyboardDecorator(update: (open: Boolean) -> Unit) {
    viewLifecycleOwnerLiveData.observe(this) { viewLifecycle ->
        viewLifecycle.lifecycle.addObserver(object : LifecycleObserver {
            private var decorator: Disposable? = null

            @t(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
            fun attach() {
                decorator =
                    KeyboardDecorator(context as f, update)
            }

            @t(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
            fun detach() {
                decorator?.dispose()
                decorator = null
            }
        })
    }
}
