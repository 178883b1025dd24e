package de.zaldelor.dhlpaket.welrario.livedata

import androidx.lifecycle.LifecycleOwner

/**
 * Covariant in T, so an event of a subtype can be used as an event of its supertype.
 */
interface LiveEvent<out T> : de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent<@UnsafeVariance T> {

    override val value: T

    override fun observe(owner: LifecycleOwner, block: (T) -> Unit)
}
