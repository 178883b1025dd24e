/*
 * Holds a short and a long message text; @Keep stops shrinking from removing or renaming it.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class ShareArguments(
	val shortMessage: String,
	val longMessage: String,
)
