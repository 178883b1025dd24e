/*
 * Lists the widget kinds; UNKNOWN comes first, so its ordinal is 0.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
enum class Widget {
	UNKNOWN,

	VERSENDEN,
	AVISEANZEIGEN,

	HUB,
	VERFOLGEN,
	FINDEN,
	BRIEFVERSENDEN,
	PORTOBERATER
}
