/*
 * Lifecycle observer that acts on the create callback of the LifecycleOwner it is registered with.
 */
package com.sytara.itsberlin.kommons.android.viewbinding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
