package de.zaldelor.dhlpaket.welrario.livedata

import androidx.lifecycle.LifecycleOwner

/**
 * Covariant in T, so an event of a subtype can be used as an event of its supertype.
 */
internal interface LiveEvent<out T> {

    val value: T

    fun observe(owner: LifecycleOwner, block: (T) -> Unit)
}
