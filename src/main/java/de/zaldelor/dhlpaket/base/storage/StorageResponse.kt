/*
 * Storage response payload with a non-null key and value and an optional correlationId.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class StorageResponse(
	val correlationId: String?,
	val key: String,
	val value: String,
)
