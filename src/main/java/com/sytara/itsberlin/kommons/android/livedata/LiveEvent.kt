/*
 * Exposes an optional current value and lets a block observe values, scoped to a LifecycleOwner.
 */
package com.sytara.itsberlin.kommons.android.livedata

import androidx.lifecycle.LifecycleOwner

interface LiveEvent<T : Any> {

    val value: T?

    fun observe(owner: LifecycleOwner, block: (T) -> Unit)
}
