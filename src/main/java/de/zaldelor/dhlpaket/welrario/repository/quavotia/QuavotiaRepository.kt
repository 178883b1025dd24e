/*
 * Exposes PickupCodeData as LiveData; fetch takes skipCache and offlineMode flags, renewQuavotia
 * takes none, and both suspend and may return null.
 */
package de.zaldelor.dhlpaket.welrario.repository.quavotia

import androidx.lifecycle.LiveData
import app.pickupcode.PickupCodeData

interface QuavotiaRepository {
    val data: LiveData<PickupCodeData?>
    suspend fun fetch(skipCache: Boolean, offlineMode: Boolean): PickupCodeData?
    suspend fun renewQuavotia() : PickupCodeData?
}
