/*
 * Holds a URL mapping as two lists: inter-widget entries pairing a path with widget and webview,
 * and whitelist entries.
 */
package de.zaldelor.dhlpaket.base.repository.urlmapping

import androidx.annotation.Keep

@Keep
data class UrlMapping(
	val interwidgetMapping: List<InterWidgetEntry>,
	val whitelist: List<WhitelistEntry>
) {
	@Keep
	data class InterWidgetEntry(
		val path: String,
		val widget: String,
		val webview: String
	)

	@Keep
	data class WhitelistEntry(
		val path: String,
		val target: String?
	)
}
