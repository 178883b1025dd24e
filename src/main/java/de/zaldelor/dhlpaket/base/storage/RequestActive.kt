/*
 * Names a widget and its previous flag; both fields are nullable.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class RequestActive(
	val widget: String?,
	val previous: Boolean?
)
