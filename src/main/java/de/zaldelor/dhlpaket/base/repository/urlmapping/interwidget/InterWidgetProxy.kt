/*
 * Contract for resolving URLs and paths to widget pages; loadRemoteMapping suspends, and the
 * URL-taking methods may throw MalformedURLException.
 */
package de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget

import java.net.MalformedURLException

interface InterWidgetProxy {
	@Throws(MalformedURLException::class)
	fun withoutHost(url: String): String

	suspend fun loadRemoteMapping()
	fun hasUrlPath(path: String): Boolean
	fun urlPathToPage(urlPath: String): String

	@Throws(MalformedURLException::class)
	fun urlToPageWidget(url: String): String
}
