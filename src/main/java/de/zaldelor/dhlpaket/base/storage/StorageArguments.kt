/*
 * Storage request payload where correlationId, namespace and key may be null, but value and userId
 * may not.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class StorageArguments(
	val correlationId: String?,
	val namespace: String?,
	val key: String?,
	val value: String,
	val userId: String,
)
