/*
 * Drives fragment changes in R.id.container through supportFragmentManager. overlayFragment acts
 * only when no fragment tagged "overlay" exists, and removeOverlay looks that fragment up by the
 * same tag. show first clears any overlay. It then passes the fragment to a_2 under its simple
 * class name as tag, unless the container's current fragment already has that tag. addFragment and
 * showRootFragment differ only in the back-stack flag. onBackStackChange reports the back stack
 * entry count while the lifecycle is between resume and pause.
 */
package com.torvibex.lps.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import com.sytara.consumer.sdk.R
import j0.a.a.a.e.d
import k0.p.a.a_2
import k0.p.a.k
import androidx.lifecycle.OnLifecycleEvent as t

fun k.overlayFragment(fragment: Fragment, containerId: Int = R.id.container) {
    supportFragmentManager.apply {
        if (findFragmentByTag("overlay") == null) {
            a_2(this).apply {
                f(containerId, fragment, "overlay", 1)
                i()
            }
        }
    }
}

fun k.removeOverlay() {
    supportFragmentManager.removeOverlay()
}

fun k.show(
    fragment: Fragment,
    addToBackStack: Boolean
) {
    supportFragmentManager.apply {
        d.E0 { "show $fragment" }

        removeOverlay()

        val transaction = a_2(this)
        val fragmentName = fragment.javaClass.simpleName

        val currentFragment = findFragmentById(R.id.container)

        // Tags come from class names, so showing a second instance of the class already in the
        // container skips g and b, yet i() is still called.
        if (currentFragment?.tag != fragmentName) {
            transaction.g(R.id.container, fragment, fragmentName)
            if (addToBackStack) {
                transaction.b(fragmentName)
            }
        }
        transaction.i()
    }
}

fun k.addFragment(fragment: Fragment) {
    show(fragment, true)
}

fun k.showRootFragment(fragment: Fragment) {
    show(fragment, addToBackStack = false)
}

fun FragmentManager.removeOverlay() {
    findFragmentByTag("overlay")?.let {
        a_2(this).apply {
            p(it)
            e()
        }
    }
}

fun k.onBackStackChange(update: (fragmentCount: Int) -> Unit) {
    lifecycle.addObserver(object : LifecycleObserver, FragmentManager.OnBackStackChangedListener {
        @t(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
        fun attach() {
            val listener = this
            supportFragmentManager.apply {
                addOnBackStackChangedListener(listener)
            }
        }

        @t(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
        fun detach() {
            val listener = this
            supportFragmentManager.apply {
                removeOnBackStackChangedListener(listener)
            }
        }

        override fun onBackStackChanged() {
            update(
                supportFragmentManager.backStackEntryCount
            )
        }
    })
}
