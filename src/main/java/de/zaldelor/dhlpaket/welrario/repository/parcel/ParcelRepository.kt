/*
 * Same pattern for ParcelList2: observable LiveData plus a suspending fetch keyed by device ID
 * that may return null.
 */
package de.zaldelor.dhlpaket.welrario.repository.parcel

import androidx.lifecycle.LiveData
import app.parcels.ParcelList2

interface ParcelRepository {
    val data: LiveData<ParcelList2?>
    suspend fun fetchData(forceFetch: Boolean, offlineMode: Boolean, deviceId: String): ParcelList2?
}
