/*
 * Pairs a widget with a webview string, kept from code shrinking.
 */
package de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget

import androidx.annotation.Keep

@Keep
data class UrlData(
	val widget: String,
	val webview: String
)
