/*
 * Declares a repository for QuavotiaData, observed through LiveData. Suspending calls fetch the
 * data, optionally skipping the cache or working offline, or renew it, and each returns the
 * resulting data.
 */
package de.zaldelor.dhlpaket.base.repository.quavotia

import androidx.lifecycle.LiveData
import app.data.quavotia.QuavotiaData
import de.zaldelor.dhlpaket.base.repository.Repository

interface QuavotiaRepository : Repository<QuavotiaData> {
    val data: LiveData<QuavotiaData>
    suspend fun fetchData(skipCache: Boolean, offlineMode: Boolean): QuavotiaData
    suspend fun renewQuavotia(): QuavotiaData
}
