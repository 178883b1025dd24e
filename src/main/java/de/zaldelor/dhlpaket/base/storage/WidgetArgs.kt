/*
 * Wraps a single Widget value; @Keep stops shrinking from removing or renaming it.
 */
package de.zaldelor.dhlpaket.base.storage

import androidx.annotation.Keep

@Keep
data class WidgetArgs(

	val widget: Widget,
)
