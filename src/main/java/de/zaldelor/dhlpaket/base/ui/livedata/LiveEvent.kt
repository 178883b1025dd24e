/*
 * Contract for lifecycle-bound observation of values of type T, with the current value readable,
 * or null.
 */
package de.zaldelor.dhlpaket.base.ui.livedata

import androidx.lifecycle.LifecycleOwner

interface LiveEvent<T> {

	fun observe(
		owner: LifecycleOwner,
		block: (T) -> Unit,
	)

	val value: T?
}
