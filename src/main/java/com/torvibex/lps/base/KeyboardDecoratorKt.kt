package com.torvibex.lps.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import bx.system.Disposable
import k0.b.a.f
import k0.s.t

/**
 * A fresh decorator is created on each resume and disposed on pause, so update fires only while
 * resumed; context must be an f or the cast throws.
 */
internal fun Fragment.KeyboardDecorator(update: (open: Boolean) -> Unit) {
    viewLifecycleOwnerLiveData.e(this) { viewLifecycle ->
        viewLifecycle.lifecycle.a(object : LifecycleObserver {
            private var decorator: Disposable? = null

            @t(k0.s.i.a_2.ON_RESUME)
            fun attach() {
                decorator =
                    KeyboardDecorator(context as f, update)
            }

            @t(k0.s.i.a_2.ON_PAUSE)
            fun detach() {
                decorator?.dispose()
                decorator = null
            }
        })
    }
}
