/*
 * File to save, given as MIME type, filename and raw content bytes.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class SaveFile(
	val mimeType: String,
	val filename: String,
	val fileContent: ByteArray,
)
