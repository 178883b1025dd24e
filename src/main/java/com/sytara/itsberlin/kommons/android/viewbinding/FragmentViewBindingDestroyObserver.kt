/*
 * Lifecycle observer that acts on the destroy callback of the LifecycleOwner it is registered
 * with.
 */
package com.sytara.itsberlin.kommons.android.viewbinding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDestroyObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
