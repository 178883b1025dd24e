/*
 * Arguments naming a widget and its active flag; both may be null.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class ActiveStateArgs(
	val widget: String?,
	val active: Boolean?
)
