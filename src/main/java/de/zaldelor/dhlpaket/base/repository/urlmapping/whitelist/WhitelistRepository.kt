/*
 * Whitelist lookup by Uri, which may yield null, plus a remote fetch.
 */
package de.zaldelor.dhlpaket.base.repository.urlmapping.whitelist

import android.net.Uri

interface WhitelistRepository {
	fun getEntry(uri: Uri): Entry?
	fun fetchRemoteList()

	data class Entry(val uri: Uri)
}
